package com.brivarix.pirates_vs_zombies.android;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_7 = 0x7f020000;
    }

    public static final class style {
        public static final int GdxTheme = 0x7f040000;
    }

    public static final class string {
        public static final int app_name = 0x7f030000;
    }
}
