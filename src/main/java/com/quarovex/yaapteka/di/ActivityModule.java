/*
 * Lists, as abstract methods, the nine activities that each get their own injector. Each method
 * returns one activity type and has a matching ActivityModule_Contribute class, which declares the
 * injector and factory for that type. The class holds no state and is never instantiated here.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;

public abstract class ActivityModule {

    public abstract SplashActivity contributeSplashActivity();

    public abstract WelcomeActivity contributeWelcomeActivity();

    public abstract ConfirmCodeActivity contributeConfirmCodeActivity();

    /**
     * Four of the nine methods carry a release suffix in their names, and the holder classes for
     * those activities carry the same suffix.
     */
    public abstract NavigationActivity contributeNavigationActivity$yaapteka_1_2_3_release();

    public abstract DeeplinksHandlerActivity contributeDeeplinksHandlerActivity$yaapteka_1_2_3_release();

    public abstract CityChooseActivity contributeCityChooseActivity$yaapteka_1_2_3_release();

    public abstract LocationCityActivity contributeLocationCityActivity();

    public abstract ImagePreviewActivity contributeImagePreviewActivity();

    public abstract WebActivity contributeWebActivityActivity$yaapteka_1_2_3_release();

}
