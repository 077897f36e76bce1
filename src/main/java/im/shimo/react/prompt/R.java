package im.shimo.react.prompt;

public final class R {
    private R() {}

    public static final class color {
        public static int prompt_color = 2131100533;

        private color() {}
    }

    public static final class drawable {
        public static int edit_text_cursor = 2131231157;

        private drawable() {}
    }

    public static final class layout {
        public static int edit_text = 2131492917;

        private layout() {}
    }

    public static final class style {
        public static int ShimoAlertDialogStyle = 2131886492;
        public static int ShimoEditTextStyle = 2131886493;

        private style() {}
    }
}
