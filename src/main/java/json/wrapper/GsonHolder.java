package json.wrapper;

import com.google.gson.Gson;

import java.util.ArrayList;

/** Holds a shared Gson instance. */
public abstract class GsonHolder {
    public static final Gson gson;

    static {
        new ArrayList<>();
        // Built once at class load and shared by every caller.
        gson = new Gson();
    }
}
