/*
 * Spells a number from 0 to 9999 in Chinese numerals by walking its decimal digits from the left.
 * Each nonzero digit is paired with its place unit, and runs of zeros fold into a single 零.
 */
package com.dalnora.pack.utils;

/**
 * 阿拉伯数字转中文数字，如 1 -> 一，12 -> 十二，105 -> 一百零五
 */
public class ChineseNumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 支持 0 ~ 9999，超出范围返回阿拉伯数字
     */
    public static String toChinese(int number) {
        if (number < 0 || number > 9999) {
            return String.valueOf(number);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        String text = String.valueOf(number);
        StringBuilder builder = new StringBuilder();
        // Set by a zero digit and turned into one 零 only when a nonzero digit follows, so 105
        // gives 一百零五, 1010 gives 一千零一十, and the trailing zeros of 100 add nothing.
        boolean zero = false;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            // Place counted from the right, 0 to 3, used as the index into UNITS.
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                builder.append(DIGITS[0]);
                zero = false;
            }
            // 十几读作"十X"，不读"一十X"
            if (!(digit == 1 && unit == 1 && i == 0)) {
                builder.append(DIGITS[digit]);
            }
            builder.append(UNITS[unit]);
        }
        return builder.toString();
    }
}
