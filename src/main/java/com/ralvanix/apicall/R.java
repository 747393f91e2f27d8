package com.ralvanix.apicall;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int transperent_background=2131231140;
        public static final int warning=2131231143;
    }
    public static final class layout {
        public static final int no_internet=2131558569;
        public static final int show_progress=2131558595;
    }

}
