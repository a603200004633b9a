// Stand-in for MobSDK (com.mob), the base of ShareSDK: there is no Mob service to start here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
