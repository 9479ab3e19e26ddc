package com.zaldario.chumvideocall;

import android.content.Context;

public class RequestQueueManager {

    private static RequestQueueManager instance;
    private static Context appContext;
    private c.a.a.o requestQueue;

    private RequestQueueManager(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
    }

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public c.a.a.o getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = c.a.a.w.p.a(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(c.a.a.n<T> request, String tag) {
        request.b(tag);
        getRequestQueue().a(request);
    }
}
