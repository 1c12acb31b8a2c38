// Stand-in for Google Fit's entry point (com.google.android.gms.fitness.Fitness), play-services-fitness is not served by any registry.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private Fitness() {
    }

    /** The in-memory history (see HistoryClient); the account is not checked here. */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
