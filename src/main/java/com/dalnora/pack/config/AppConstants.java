/*
 * Static shared strings: an empty value, a file provider authority and two level endpoint
 * addresses.
 */
package com.dalnora.pack.config;

public class AppConstants {
    public static String blank = "";

    /**
     * The given id takes the place of %1$s, so the authority ends in .fileprovider.
     */
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.xtsfd.hdsu");

    //选择答案最高通过关卡接口
    public static String choiceContentUrl="http://api.quizgame.example/game/choice_content_level";

    //费用解锁通过关卡接口
    public static String unlockContentUrl="http://api.quizgame.example/game/unlock_content_level";

}
