package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {}

    public static final class string {
        public static int tagmanager_preview_dialog_button = 2131820815;
        public static int tagmanager_preview_dialog_message = 2131820816;
        public static int tagmanager_preview_dialog_title = 2131820817;

        private string() {}
    }
}
