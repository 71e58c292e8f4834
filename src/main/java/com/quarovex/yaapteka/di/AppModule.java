/*
 * Creates app-wide objects from the Application: the asset manager it already owns, plus a new
 * IdentifyUtils, a location provider and two databases, all built from it on each call.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;
import android.content.res.AssetManager;

import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.db.FetchHelperDatabase;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;
import com.quarovex.yaapteka.util.IdentifyUtils;

public final class AppModule {

    public final AssetManager provideAssetManager(Application app) {
        return app.getAssets();
    }

    public final IdentifyUtils provideIdentifyUtils(Application app) {
        return new IdentifyUtils(app);
    }

    public final SuspendLocationProvider provideSuspendLocationProvider(Application app) {
        return new SuspendLocationProvider(app);
    }

    /**
     * Both databases are built through their Kotlin companion object's build method, from the
     * application rather than from an activity.
     */
    public final Database provideDatabase(Application context) {
        return Database.Companion.build(context);
    }

    public final FetchHelperDatabase provideFetchHelperDatabase(Application context) {
        return FetchHelperDatabase.Companion.build(context);
    }
}
