/*
 * Hands out the app's data-access objects by calling the matching accessor on a database object
 * passed in, so consumers get a DAO without building one. The class holds no fields, and each
 * method is a one-line delegation. The factory classes wrap these methods as providers and reject
 * a null result.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.db.AboutDao;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.ClientDao;
import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.db.FeedbackDao;
import com.quarovex.yaapteka.db.FetchHelperDao;
import com.quarovex.yaapteka.db.FetchHelperDatabase;
import com.quarovex.yaapteka.db.ItemsGroupsDao;
import com.quarovex.yaapteka.db.NoveltiesDao;
import com.quarovex.yaapteka.db.ParametersDao;
import com.quarovex.yaapteka.db.RegionsDao;
import com.quarovex.yaapteka.db.SpecialsDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.db.SuggestionDao;

/**
 * Has no state, so one instance can serve every factory that wraps its methods. None of its
 * methods checks the returned DAO for null; that check is done by the factories.
 */
public final class DaoModule {

    /**
     * Each Database-based method here has the same shape: one accessor call on db, with the result
     * passed through unchanged. Any exception thrown inside the accessor reaches the caller
     * untouched.
     */
    public final CitiesDao provideCityDao$yaapteka_1_2_3_release(Database db) {
        return db.cityDao();
    }

    public final CartItemsDao provideCartItemsDao$yaapteka_1_2_3_release(Database db) {
        return db.cartItemsDao();
    }

    public final NoveltiesDao provideNoveltiesDao$yaapteka_1_2_3_release(Database db) {
        return db.noveltiesDao();
    }

    public final ParametersDao provideParametersDao$yaapteka_1_2_3_release(Database db) {
        return db.parametersDao();
    }

    public final ItemsGroupsDao provideItemsGroupsDao$yaapteka_1_2_3_release(Database db) {
        return db.itemsGroupsDao();
    }

    public final SpecialsDao provideSpecialsDao$yaapteka_1_2_3_release(Database db) {
        return db.specialsDao();
    }

    public final StoresDao provideStoresDao$yaapteka_1_2_3_release(Database db) {
        return db.storesDao();
    }

    public final SuggestionDao provideSuggestionDao$yaapteka_1_2_3_release(Database db) {
        return db.suggestionDao();
    }

    /**
     * Unlike the other methods, this one takes a FetchHelperDatabase, so its DAO comes from a
     * different database type than the rest.
     */
    public final FetchHelperDao provideFetchHelperDao$yaapteka_1_2_3_release(FetchHelperDatabase db) {
        return db.fetchHelperDao();
    }

    public final AboutDao provideAboutDao$yaapteka_1_2_3_release(Database db) {
        return db.aboutDao();
    }

    public final ArticlesDao provideArticlesDao$yaapteka_1_2_3_release(Database db) {
        return db.articlesDao();
    }

    public final RegionsDao provideRegionsDao$yaapteka_1_2_3_release(Database db) {return db.regionsDao();}

    public final FeedbackDao provideFeedbackDao$yaapteka_1_2_3_release(Database db) {return db.feedbackDao();}

    public final ClientDao provideClientDao$yaapteka_1_2_3_release(Database db) {return db.clientDao();}
}
