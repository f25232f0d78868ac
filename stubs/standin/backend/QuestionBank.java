// Stand-in for the game server's question bank: a small fixed set of video questions, two answers each, one right.
package standin.backend;

public final class QuestionBank {

    // subject id, question, right answer, wrong answer, whether the right answer is listed first
    static final String[][] QUESTIONS = {
            {"v1", "视频里的小姐姐在做什么？", "跳舞", "唱歌", "1"},
            {"v2", "她手里拿的是什么水果？", "苹果", "香蕉", "0"},
            {"v3", "视频里出现了几只小猫？", "两只", "三只", "1"},
            {"v4", "她最后走向了哪里？", "海边", "山顶", "0"},
            {"v5", "视频里是什么季节？", "冬天", "夏天", "1"},
            {"v6", "她穿的裙子是什么颜色？", "红色", "蓝色", "0"},
            {"v7", "视频里的人在吃什么？", "火锅", "烧烤", "1"},
            {"v8", "她骑的是什么车？", "自行车", "摩托车", "0"},
    };

    private QuestionBank() {
    }

    static int size() {
        return QUESTIONS.length;
    }

    static int indexOf(String subjectId) {
        for (int i = 0; i < QUESTIONS.length; i++) {
            if (QUESTIONS[i][0].equals(subjectId)) {
                return i;
            }
        }
        return -1;
    }

    static String rightAnswer(int i) {
        return QUESTIONS[i][2];
    }

    static String wrongAnswer(int i) {
        return QUESTIONS[i][3];
    }

    static boolean rightFirst(int i) {
        return "1".equals(QUESTIONS[i][4]);
    }
}
