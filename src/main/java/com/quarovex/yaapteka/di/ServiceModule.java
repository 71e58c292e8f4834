/*
 * Declares FcmService as a dagger.android injection target; Dagger builds its subcomponent and
 * binds the factory by class.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.fcm.FcmService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceModule {
    @ContributesAndroidInjector
    public abstract FcmService contributeFcmService$yaapteka_1_2_3_release();
}
