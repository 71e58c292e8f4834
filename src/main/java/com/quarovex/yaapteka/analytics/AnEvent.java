/*
 * Defines an immutable analytics event made of an action string, a category, an optional label and
 * an optional integer value, plus a fixed set of preset events built once when the class
 * initializes. The static block at the end builds every preset from the private category and label
 * strings. It uses either the four-argument constructor or the masked constructor, whose bit mask
 * turns the label, the value or both into null. A singleton Companion returns each preset through
 * a getter that reads the matching static field, so both routes give callers the same shared
 * instance. The public screen-name strings are plain constants kept beside the events, and no
 * AnEvent built here holds one of them.
 */
package com.quarovex.yaapteka.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The class is final and all four instance fields are final references to String or Integer, so an
 * instance cannot change once its constructor returns. This is what lets a single preset instance
 * be handed to every caller without risk of one caller altering it for another.
 */
public final class AnEvent {

    /**
     * Static initializers run in textual order, so this singleton is created before the static
     * block at the bottom assigns the presets. The null argument only selects the public Companion
     * constructor, which ignores it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Private category strings; each preset passes exactly one of them as its second argument, and
     * callers read it back only through getCategory. info is used for navigation such as the main
     * and menu tabs, scanning, store-list tabs and moves back to the catalog.
     */
    private static final String CATEGORY_INFO = "info";
    /**
     * commerce is the most common category, shared by catalog, search, cart, discount,
     * store-choice and order presets.
     */
    private static final String CATEGORY_COMMERCE = "commerce";
    /**
     * feedback is used by two presets, the chat tab transition and the feedback-send tap.
     */
    private static final String CATEGORY_FEEDBACK = "feedback";
    /**
     * profile appears only on EVENT_LK_EXIT.
     */
    private static final String CATEGORY_PROFILE = "profile";
    /**
     * reg groups the three phone and SMS-code presets, each built with value 10.
     */
    private static final String CATEGORY_REG = "reg";
    /**
     * promo covers the specials, articles and novelties views from the main screen and the three
     * social-network transitions from the menu.
     */
    private static final String CATEGORY_PROMO = "promo";
    /**
     * welcome appears only on EVENT_WELCOME_1_SKIP.
     */
    private static final String CATEGORY_WELCOME = "welcome";

    /**
     * Private label strings naming the kind of control that fired the event. tab is used only by
     * the five tab-bar transitions, all of which drop their value.
     */
    private static final String LABEL_TAB = "tab";
    /**
     * search is used by three presets, and each of them keeps value 10.
     */
    private static final String LABEL_SEARCH = "search";
    /**
     * button is the default label for taps and for transitions not covered by the other labels.
     * All eight remove-from-cart presets pass null here instead.
     */
    private static final String LABEL_BUTTON = "button";
    /**
     * view marks the main-screen list and detail transitions and the catalog-to-items-list
     * transition; all of these drop their value through mask 8.
     */
    private static final String LABEL_VIEW = "view";
    /**
     * add is used only by the eight add-to-cart presets, each with value 20.
     */
    private static final String LABEL_ADD = "add";
    /**
     * edit is used only by the eight change-quantity presets, each of which drops its value.
     */
    private static final String LABEL_EDIT = "edit";

    /**
     * Public screen-name constants for callers to use when reporting which screen is shown. They
     * are plain strings and are never passed to an AnEvent constructor in this class.
     */
    public static final String SCREEN_AUTH = "экран_ВводаНомера";

    /**
     * Two city-related screen names: one for the manual choice and one for the automatically
     * determined city.
     */
    public static final String SCREEN_CITY_CHOOSE = "экран_ВыбораГорода";
    public static final String SCREEN_GUESS_CITY = "экран_АвтОпрГорода";

    /**
     * Screen name paired with the code-entry presets EVENT_CODE_CONFIRM and EVENT_CODE_RESEND,
     * whose category is reg.
     */
    public static final String SCREEN_CONFIRM_CODE = "экран_ВводаКодаСМС";

    /**
     * Names for the main screen and the screens it leads to: scanning, catalog groups, item lists,
     * item detail, search, cart, chat and menu.
     */
    public static final String SCREEN_MAIN = "экран_Главный";
    public static final String SCREEN_SCAN = "экран_СканШтрихКода";
    public static final String SCREEN_GROUPS = "экран_ГруппаКаталога";
    public static final String SCREEN_ITEMS = "экран_СписокТоваров";
    public static final String SCREEN_ITEM_DETAIL = "экран_ДетТовара";
    public static final String SCREEN_ITEM_SEARCH = "экран_Поиск";
    public static final String SCREEN_CART = "экран_Корзина";
    public static final String SCREEN_CHAT = "экран_Чат";
    public static final String SCREEN_MENU = "экран_Меню";

    /**
     * Filter, order-list, order-detail and store list/map screen names.
     */
    public static final String SCREEN_ITEMS_FILTER = "экран_Фильтр";
    public static final String SCREEN_ORDERS_LIST = "экран_СписЗаказов";
    public static final String SCREEN_ORDER_DETAIL = "экран_ДетЗаказа";
    public static final String SCREEN_STORES_LIST = "экран_СписокМагазинов";
    public static final String SCREEN_STORES_MAP = "экран_КартаМагазинов";

    /**
     * The two pharmacy-choice screens, as a list and as a map, and the order-confirmation screen.
     * They line up with CHOOSE_STORE_ON_LIST, CHOOSE_STORE_ON_MAP and EVENT_MAKE_ORDER below.
     */
    public static final String SCREEN_ORDER_CHECK_LIST = "экран_ВыборАптеки_Список";
    public static final String SCREEN_ORDER_CHECK_MAP = "экран_ВыборАптеки_Карта";
    public static final String SCREEN_ORDER_CONFIRM = "экран_ПодтвЗаказа";

    /**
     * Article, specials and novelty screen names come in list and detail pairs, like the matching
     * TRANSITION_MAIN_TO_* presets.
     */
    public static final String SCREEN_ARTICLE_DETAIL = "экран_Статьи";
    public static final String SCREEN_ARTICLES_LIST = "экран_СписокСтатей";

    public static final String SCREEN_SPECIALS_LIST = "экран_СписАкций";
    public static final String SCREEN_SPECIAL_DETAIL = "экран_ДетАкции";

    public static final String SCREEN_NOVELTIES_LIST = "экран_СписокНовинок";
    public static final String SCREEN_NOVELTY_DETAIL = "экран_ДетНовинки";

    /**
     * Feedback screen name; EVENT_FEEDBACK_SEND is the preset fired from it.
     */
    public static final String SCREEN_FEEDBACK = "экран_Отзыв";

    /**
     * Two welcome-slide screen names; only the first has a preset, EVENT_WELCOME_1_SKIP.
     */
    public static final String SCREEN_WELCOME_1 = "экран_ВелкомСлайд1";
    public static final String SCREEN_WELCOME_2 = "экран_ВелкомСлайд2";

    /**
     * Preset events, one per tracked transition or tap, read directly or through the Companion
     * getters; each is assigned exactly once in the static block at the bottom of the class.
     */
    public static final AnEvent TRANSITION_TO_TABBAR_MAIN;
    /**
     * The five TRANSITION_TO_TABBAR_* presets all carry label tab and a null value, and differ
     * only in action and category.
     */
    public static final AnEvent TRANSITION_TO_TABBAR_CATALOG;
    public static final AnEvent TRANSITION_TO_TABBAR_CART;
    public static final AnEvent TRANSITION_TO_TABBAR_CHAT;
    public static final AnEvent TRANSITION_TO_TABBAR_MENU;
    /**
     * Both the main-screen search transition and the voice tap use category commerce, label search
     * and value 10, so only the action string tells them apart.
     */
    public static final AnEvent TRANSITION_MAIN_TO_SEARCH;
    public static final AnEvent EVENT_MAIN_TAP_TO_VOICE;
    public static final AnEvent TRANSITION_MAIN_TO_SCAN;
    /**
     * Order-list and order-detail transitions from the main screen are commerce events with label
     * button and no value.
     */
    public static final AnEvent TRANSITION_MAIN_TO_ORDER_LIST;
    public static final AnEvent TRANSITION_MAIN_TO_ORDER_DETAIL;
    /**
     * The eight main-screen content transitions cover specials, sales, articles and novelties,
     * each as a list and a detail. Sales use commerce and the rest use promo, and all of them use
     * label view.
     */
    public static final AnEvent TRANSITION_MAIN_TO_SPECIALS_LIST;
    public static final AnEvent TRANSITION_MAIN_TO_SPECIAL_DETAIL;
    public static final AnEvent TRANSITION_MAIN_TO_SALES_LIST;
    public static final AnEvent TRANSITION_MAIN_TO_SALE_DETAIL;
    public static final AnEvent TRANSITION_MAIN_TO_ARTICLES_LIST;
    public static final AnEvent TRANSITION_MAIN_TO_ARTICLE_DETAIL;
    public static final AnEvent TRANSITION_MAIN_TO_NOVELTIES_LIST;
    public static final AnEvent TRANSITION_MAIN_TO_NOVELTY_DETAIL;
    public static final AnEvent TRANSITION_CATALOG_TO_SEARCH;
    public static final AnEvent TRANSITION_CART_TO_CATALOG;
    public static final AnEvent TRANSITION_SEARCH_TO_CATALOG;
    public static final AnEvent TRANSITION_ORDER_TO_CATALOG;
    public static final AnEvent TRANSITION_CATALOG_TO_ITEMS_LIST;
    public static final AnEvent TRANSITION_ORDERS_LIST_TO_ORDER_DETAIL;
    /**
     * The six *_TO_ITEM_DETAIL presets are commerce button events with a null value. Each is tied
     * to the screen the item detail was opened from.
     */
    public static final AnEvent TRANSITION_SCAN_ITEMS_TO_ITEM_DETAIL;
    public static final AnEvent TRANSITION_ITEMS_LIST_TO_ITEM_DETAIL;
    public static final AnEvent TRANSITION_SPECIAL_DETAIL_TO_ITEM_DETAIL;
    public static final AnEvent TRANSITION_ARTICLES_TO_ITEM_DETAIL;
    public static final AnEvent TRANSITION_SALES_TO_ITEM_DETAIL;
    public static final AnEvent TRANSITION_NOVELTY_TO_ITEM_DETAIL;
    /**
     * The change-quantity, add and remove groups each have one preset per source screen: main,
     * cart, articles, item detail, items list, scan, novelty and specials. This lets a cart action
     * be reported with where it happened.
     */
    public static final AnEvent EVENT_MAIN_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_CART_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_ARTICLES_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_ITEM_DETAIL_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_ITEMS_LIST_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_SCAN_ITEMS_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_NOVELTY_CHANGE_ITEM_CART_VALUE;
    public static final AnEvent EVENT_SPECIALS_CHANGE_ITEM_CART_VALUE;
    /**
     * Add-to-cart presets are the only ones with value 20.
     */
    public static final AnEvent EVENT_MAIN_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_CART_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_ARTICLES_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_ITEM_DETAIL_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_ITEMS_LIST_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_SCAN_ITEMS_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_NOVELTY_ADD_ITEM_TO_CART;
    public static final AnEvent EVENT_SPECIALS_ADD_ITEM_TO_CART;
    /**
     * Remove-from-cart presets are the only ones whose label is null, so code reading getLabel
     * must allow for null here.
     */
    public static final AnEvent EVENT_MAIN_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_CART_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_ARTICLES_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_ITEM_DETAIL_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_ITEMS_LIST_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_SCAN_ITEMS_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_NOVELTY_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_SPECIALS_REMOVE_ITEM_FROM_CART;
    public static final AnEvent EVENT_CART_CLEAR;
    /**
     * The only preset with value 30.
     */
    public static final AnEvent TRANSITION_CART_TO_CHOOSE_STORE;
    /**
     * The store-choice and order presets are commerce button events with no value.
     */
    public static final AnEvent CHOOSE_STORE_ON_MAP;
    public static final AnEvent CHOOSE_STORE_ON_LIST;
    public static final AnEvent EVENT_MAKE_ORDER;
    public static final AnEvent TRANSITION_STORES_TO_STORES_LIST;
    public static final AnEvent TRANSITION_STORES_TO_STORES_MAP;
    public static final AnEvent EVENT_STORES_LIST_TAP_SHOW_MAP;
    public static final AnEvent EVENT_STORES_PIN_TAP_SHOW_INFO;
    /**
     * The logout preset is the only one in category profile.
     */
    public static final AnEvent EVENT_LK_EXIT;
    public static final AnEvent TRANSITION_MENU_TO_SOCIAL_VK;
    public static final AnEvent TRANSITION_MENU_TO_SOCIAL_FB;
    public static final AnEvent TRANSITION_MENU_TO_SOCIAL_INST;
    /**
     * The four presets from EVENT_FEEDBACK_SEND to EVENT_CODE_RESEND keep value 10.
     * EVENT_WELCOME_1_SKIP drops its value.
     */
    public static final AnEvent EVENT_FEEDBACK_SEND;
    public static final AnEvent EVENT_PHONE_CONFIRM;
    public static final AnEvent EVENT_CODE_CONFIRM;
    public static final AnEvent EVENT_CODE_RESEND;
    public static final AnEvent EVENT_WELCOME_1_SKIP;

    /**
     * Returns null for every preset built with mask 8 or 12, which is most of them. Unboxing the
     * result straight into an int would throw a NullPointerException, so callers must check it
     * first.
     */
    public final Integer getValue() {
        return this.value;
    }

    /**
     * Null for the eight remove-from-cart presets. Every other preset returns one of the private
     * label strings.
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * Every preset has a non-null category. The constructor does not check its arguments, though,
     * so an instance a caller builds directly can hold null here.
     */
    public final String getCategory() {
        return this.category;
    }

    /**
     * The action string is the only field that differs across nearly all presets, so it is the
     * practical key for telling events apart.
     */
    public final String getAction() {
        return this.action;
    }

    /**
     * The four fields are set only in the primary constructor and never reassigned. All the other
     * constructors and presets funnel into that one constructor.
     */
    private final String action;
    private final String category;
    private final String label;
    private final Integer value;

    /**
     * Stores the arguments as given, with no null checks and no defaults. Every field other than
     * category may legitimately be null.
     */
    public AnEvent(String action, String category, String label, Integer value) {
        this.action = action;
        this.category = category;
        this.label = label;
        this.value = value;
    }

    // Bits 4 and 8 of mask replace label and value with null.
    public AnEvent(String action, String category, String label, Integer value, int mask, DefaultConstructorMarker constructorMarker) {
        // Mask bits decide per field: with mask 8, 8 & 4 is 0 so the label is kept, and 8 & 8 is 8
        // so the value becomes null. With mask 12, both tests are non-zero and both become null.
        // Mask 0 behaves like the four-argument constructor, other bits have no effect, and the
        // marker argument is never read.
        this(action, category, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value);
    }

    /**
     * A stateless holder whose only role is to return the static presets. Its single instance is
     * AnEvent.Companion.
     */
    public static final class Companion {
        /**
         * Private, so the only instance comes from the public constructor called in AnEvent's
         * static initializer.
         */
        private Companion() {
        }

        /**
         * The marker parameter is ignored; this constructor just delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each getter returns the static field itself, not a copy, so AnEvent.Companion.getX() and
         * AnEvent.X are the same object. Because the Companion is reached through AnEvent, that
         * class has finished initializing and the fields are assigned by then.
         */
        public final AnEvent getTRANSITION_TO_TABBAR_MAIN() {
            return AnEvent.TRANSITION_TO_TABBAR_MAIN;
        }

        public final AnEvent getTRANSITION_TO_TABBAR_CATALOG() {
            return AnEvent.TRANSITION_TO_TABBAR_CATALOG;
        }

        public final AnEvent getTRANSITION_TO_TABBAR_CART() {
            return AnEvent.TRANSITION_TO_TABBAR_CART;
        }

        public final AnEvent getTRANSITION_TO_TABBAR_CHAT() {
            return AnEvent.TRANSITION_TO_TABBAR_CHAT;
        }

        public final AnEvent getTRANSITION_TO_TABBAR_MENU() {
            return AnEvent.TRANSITION_TO_TABBAR_MENU;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SEARCH() {
            return AnEvent.TRANSITION_MAIN_TO_SEARCH;
        }

        public final AnEvent getEVENT_MAIN_TAP_TO_VOICE() {
            return AnEvent.EVENT_MAIN_TAP_TO_VOICE;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SCAN() {
            return AnEvent.TRANSITION_MAIN_TO_SCAN;
        }

        public final AnEvent getTRANSITION_MAIN_TO_ORDER_LIST() {
            return AnEvent.TRANSITION_MAIN_TO_ORDER_LIST;
        }

        public final AnEvent getTRANSITION_MAIN_TO_ORDER_DETAIL() {
            return AnEvent.TRANSITION_MAIN_TO_ORDER_DETAIL;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SPECIALS_LIST() {
            return AnEvent.TRANSITION_MAIN_TO_SPECIALS_LIST;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SPECIAL_DETAIL() {
            return AnEvent.TRANSITION_MAIN_TO_SPECIAL_DETAIL;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SALES_LIST() {
            return AnEvent.TRANSITION_MAIN_TO_SALES_LIST;
        }

        public final AnEvent getTRANSITION_MAIN_TO_SALE_DETAIL() {
            return AnEvent.TRANSITION_MAIN_TO_SALE_DETAIL;
        }

        public final AnEvent getTRANSITION_MAIN_TO_ARTICLES_LIST() {
            return AnEvent.TRANSITION_MAIN_TO_ARTICLES_LIST;
        }

        public final AnEvent getTRANSITION_MAIN_TO_ARTICLE_DETAIL() {
            return AnEvent.TRANSITION_MAIN_TO_ARTICLE_DETAIL;
        }

        public final AnEvent getTRANSITION_MAIN_TO_NOVELTIES_LIST() {
            return AnEvent.TRANSITION_MAIN_TO_NOVELTIES_LIST;
        }

        public final AnEvent getTRANSITION_MAIN_TO_NOVELTY_DETAIL() {
            return AnEvent.TRANSITION_MAIN_TO_NOVELTY_DETAIL;
        }

        /**
         * Returns the catalog-to-search preset, which shares category, label and value 10 with the
         * main-screen search presets.
         */
        public final AnEvent getTRANSITION_CATALOG_TO_SEARCH() {
            return AnEvent.TRANSITION_CATALOG_TO_SEARCH;
        }

        public final AnEvent getTRANSITION_CART_TO_CATALOG() {
            return AnEvent.TRANSITION_CART_TO_CATALOG;
        }

        public final AnEvent getTRANSITION_SEARCH_TO_CATALOG() {
            return AnEvent.TRANSITION_SEARCH_TO_CATALOG;
        }

        public final AnEvent getTRANSITION_ORDER_TO_CATALOG() {
            return AnEvent.TRANSITION_ORDER_TO_CATALOG;
        }

        public final AnEvent getTRANSITION_CATALOG_TO_ITEMS_LIST() {
            return AnEvent.TRANSITION_CATALOG_TO_ITEMS_LIST;
        }

        public final AnEvent getTRANSITION_ORDERS_LIST_TO_ORDER_DETAIL() {
            return AnEvent.TRANSITION_ORDERS_LIST_TO_ORDER_DETAIL;
        }

        public final AnEvent getTRANSITION_SCAN_ITEMS_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_SCAN_ITEMS_TO_ITEM_DETAIL;
        }

        public final AnEvent getTRANSITION_ITEMS_LIST_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_ITEMS_LIST_TO_ITEM_DETAIL;
        }

        public final AnEvent getTRANSITION_SPECIAL_DETAIL_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_SPECIAL_DETAIL_TO_ITEM_DETAIL;
        }

        public final AnEvent getTRANSITION_ARTICLES_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_ARTICLES_TO_ITEM_DETAIL;
        }

        public final AnEvent getTRANSITION_SALES_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_SALES_TO_ITEM_DETAIL;
        }

        public final AnEvent getTRANSITION_NOVELTY_TO_ITEM_DETAIL() {
            return AnEvent.TRANSITION_NOVELTY_TO_ITEM_DETAIL;
        }

        /**
         * The change-quantity getters return presets whose value is null and whose label is edit.
         */
        public final AnEvent getEVENT_MAIN_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_MAIN_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_CART_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_CART_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_ARTICLES_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_ARTICLES_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_ITEM_DETAIL_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_ITEM_DETAIL_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_ITEMS_LIST_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_ITEMS_LIST_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_SCAN_ITEMS_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_SCAN_ITEMS_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_NOVELTY_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_NOVELTY_CHANGE_ITEM_CART_VALUE;
        }

        public final AnEvent getEVENT_SPECIALS_CHANGE_ITEM_CART_VALUE() {
            return AnEvent.EVENT_SPECIALS_CHANGE_ITEM_CART_VALUE;
        }

        /**
         * The add-to-cart getters return presets whose value is 20.
         */
        public final AnEvent getEVENT_MAIN_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_MAIN_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_CART_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_CART_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_ARTICLES_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_ARTICLES_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_ITEM_DETAIL_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_ITEM_DETAIL_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_ITEMS_LIST_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_ITEMS_LIST_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_SCAN_ITEMS_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_SCAN_ITEMS_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_NOVELTY_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_NOVELTY_ADD_ITEM_TO_CART;
        }

        public final AnEvent getEVENT_SPECIALS_ADD_ITEM_TO_CART() {
            return AnEvent.EVENT_SPECIALS_ADD_ITEM_TO_CART;
        }

        /**
         * The remove-from-cart getters return presets whose label and value are both null.
         */
        public final AnEvent getEVENT_MAIN_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_MAIN_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_CART_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_CART_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_ARTICLES_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_ARTICLES_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_ITEM_DETAIL_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_ITEM_DETAIL_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_ITEMS_LIST_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_ITEMS_LIST_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_SCAN_ITEMS_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_SCAN_ITEMS_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_NOVELTY_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_NOVELTY_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_SPECIALS_REMOVE_ITEM_FROM_CART() {
            return AnEvent.EVENT_SPECIALS_REMOVE_ITEM_FROM_CART;
        }

        public final AnEvent getEVENT_CART_CLEAR() {
            return AnEvent.EVENT_CART_CLEAR;
        }

        /**
         * Returns the only preset with value 30.
         */
        public final AnEvent getTRANSITION_CART_TO_CHOOSE_STORE() {
            return AnEvent.TRANSITION_CART_TO_CHOOSE_STORE;
        }

        public final AnEvent getCHOOSE_STORE_ON_MAP() {
            return AnEvent.CHOOSE_STORE_ON_MAP;
        }

        public final AnEvent getCHOOSE_STORE_ON_LIST() {
            return AnEvent.CHOOSE_STORE_ON_LIST;
        }

        public final AnEvent getEVENT_MAKE_ORDER() {
            return AnEvent.EVENT_MAKE_ORDER;
        }

        public final AnEvent getTRANSITION_STORES_TO_STORES_LIST() {
            return AnEvent.TRANSITION_STORES_TO_STORES_LIST;
        }

        public final AnEvent getTRANSITION_STORES_TO_STORES_MAP() {
            return AnEvent.TRANSITION_STORES_TO_STORES_MAP;
        }

        public final AnEvent getEVENT_STORES_LIST_TAP_SHOW_MAP() {
            return AnEvent.EVENT_STORES_LIST_TAP_SHOW_MAP;
        }

        public final AnEvent getEVENT_STORES_PIN_TAP_SHOW_INFO() {
            return AnEvent.EVENT_STORES_PIN_TAP_SHOW_INFO;
        }

        public final AnEvent getEVENT_LK_EXIT() {
            return AnEvent.EVENT_LK_EXIT;
        }

        /**
         * The three social-network getters return promo button presets with no value.
         */
        public final AnEvent getTRANSITION_MENU_TO_SOCIAL_VK() {
            return AnEvent.TRANSITION_MENU_TO_SOCIAL_VK;
        }

        public final AnEvent getTRANSITION_MENU_TO_SOCIAL_FB() {
            return AnEvent.TRANSITION_MENU_TO_SOCIAL_FB;
        }

        public final AnEvent getTRANSITION_MENU_TO_SOCIAL_INST() {
            return AnEvent.TRANSITION_MENU_TO_SOCIAL_INST;
        }

        public final AnEvent getEVENT_FEEDBACK_SEND() {
            return AnEvent.EVENT_FEEDBACK_SEND;
        }

        public final AnEvent getEVENT_PHONE_CONFIRM() {
            return AnEvent.EVENT_PHONE_CONFIRM;
        }

        public final AnEvent getEVENT_CODE_CONFIRM() {
            return AnEvent.EVENT_CODE_CONFIRM;
        }

        public final AnEvent getEVENT_CODE_RESEND() {
            return AnEvent.EVENT_CODE_RESEND;
        }

        /**
         * Last getter; its preset is the only one in category welcome.
         */
        public final AnEvent getEVENT_WELCOME_1_SKIP() {
            return AnEvent.EVENT_WELCOME_1_SKIP;
        }
    }

    static {
        // Worked trace: mask 8 keeps LABEL_TAB because 8 & 4 is 0, and the null value stays null
        // because 8 & 8 is non-zero. The result is action, info, tab, null. The other mask-8
        // presets below follow the same path with their own strings.
        TRANSITION_TO_TABBAR_MAIN = new AnEvent(
                "Т_001_таб_главный",
                CATEGORY_INFO,
                LABEL_TAB,
                null,
                8,
                null);

        TRANSITION_TO_TABBAR_CATALOG = new AnEvent(
                "Т_002_таб_каталог",
                CATEGORY_COMMERCE,
                LABEL_TAB,
                null,
                8,
                null);

        TRANSITION_TO_TABBAR_CART = new AnEvent(
                "Т_003_таб_корзина",
                CATEGORY_COMMERCE,
                LABEL_TAB,
                null,
                8,
                null);

        TRANSITION_TO_TABBAR_CHAT = new AnEvent(
                "Т_004_таб_чат",
                CATEGORY_FEEDBACK,
                LABEL_TAB,
                null,
                8,
                null);

        TRANSITION_TO_TABBAR_MENU = new AnEvent(
                "Т_005_таб_профиль",
                CATEGORY_INFO,
                LABEL_TAB,
                null,
                8,
                null);

        // Uses the four-argument constructor, so label search and value 10 are stored as passed.
        TRANSITION_MAIN_TO_SEARCH = new AnEvent(
                "Т_006_главный_поиск",
                CATEGORY_COMMERCE,
                LABEL_SEARCH,
                10);

        // Matches the preset above in category, label and value and differs only in its action
        // string, so analytics can tell the voice tap apart only by action.
        EVENT_MAIN_TAP_TO_VOICE = new AnEvent(
                "E_007_главный_поиск",
                CATEGORY_COMMERCE,
                LABEL_SEARCH,
                10);

        // Mask 8 again drops the value while keeping label button.
        TRANSITION_MAIN_TO_SCAN = new AnEvent(
                "Т_008_главный_скинирование",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_ORDER_LIST = new AnEvent(
                "Т_009_главный_список_заказов",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_ORDER_DETAIL = new AnEvent(
                "Т_010_главный_детали_заказа",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // First of the promo view presets; the list and detail transitions from the main screen
        // differ only in action.
        TRANSITION_MAIN_TO_SPECIALS_LIST = new AnEvent(
                "Т_011_главный_список_акций",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_SPECIAL_DETAIL = new AnEvent(
                "Т_012_главный_акция",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        // Sales presets use commerce rather than promo, though they are built the same way as the
        // promo views around them.
        TRANSITION_MAIN_TO_SALES_LIST = new AnEvent(
                "Т_013_главный_список_скидок",
                CATEGORY_COMMERCE,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_SALE_DETAIL = new AnEvent(
                "Т_014_главный_товар_со_скидкой",
                CATEGORY_COMMERCE,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_ARTICLES_LIST = new AnEvent(
                "Т_015_главный_список_статей",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_ARTICLE_DETAIL = new AnEvent(
                "Т_016_главный_статья",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_NOVELTIES_LIST = new AnEvent(
                "Т_017_главный_список_новинок",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_MAIN_TO_NOVELTY_DETAIL = new AnEvent(
                "Т_018_главный_новинка",
                CATEGORY_PROMO,
                LABEL_VIEW,
                null,
                8,
                null);

        // Same category, label and value as the main-screen search preset, built through the
        // four-argument constructor.
        TRANSITION_CATALOG_TO_SEARCH = new AnEvent(
                "Т_022_каталог_поиск",
                CATEGORY_COMMERCE,
                LABEL_SEARCH,
                10);

        // The three transitions back to the catalog, from cart, search and orders, all use info
        // and label button with no value.
        TRANSITION_CART_TO_CATALOG = new AnEvent(
                "Т_023_корзина_каталог",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_SEARCH_TO_CATALOG = new AnEvent(
                "Т_024_поиск_каталог",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_ORDER_TO_CATALOG = new AnEvent(
                "Т_025_заказы_каталог",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        // The only catalog-side preset labelled view.
        TRANSITION_CATALOG_TO_ITEMS_LIST = new AnEvent(
                "Т_026_каталог_список_товаров",
                CATEGORY_COMMERCE,
                LABEL_VIEW,
                null,
                8,
                null);

        TRANSITION_ORDERS_LIST_TO_ORDER_DETAIL = new AnEvent(
                "Т_027_заказы_детали_заказа",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        // The six item-detail transitions from here down are identical apart from action.
        TRANSITION_SCAN_ITEMS_TO_ITEM_DETAIL = new AnEvent(
                "Т_028_скан_шк_товара_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_ITEMS_LIST_TO_ITEM_DETAIL = new AnEvent(
                "Т_029_список_товаров_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_SPECIAL_DETAIL_TO_ITEM_DETAIL = new AnEvent(
                "Т_030_детали_акции_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_ARTICLES_TO_ITEM_DETAIL = new AnEvent(
                "Т_031_статьи_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_SALES_TO_ITEM_DETAIL = new AnEvent(
                "Т_032_товары_со_скидкой_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_NOVELTY_TO_ITEM_DETAIL = new AnEvent(
                "Т_033_новинки_детали_товара",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // LABEL_EDIT is kept and the value nulled, because mask 8 clears only the value.
        EVENT_MAIN_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_034_главный_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_CART_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_035_корзина_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_ARTICLES_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_036_статьи_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_ITEM_DETAIL_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_037_дет_товара_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_ITEMS_LIST_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_038_спис_товаров_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_SCAN_ITEMS_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_039_скан_шк_тов_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_NOVELTY_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_040_новинки_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        EVENT_SPECIALS_CHANGE_ITEM_CART_VALUE = new AnEvent(
                "Е_041_акции_ИзмКолТовКорз",
                CATEGORY_COMMERCE,
                LABEL_EDIT,
                null,
                8,
                null);

        // Four-argument constructor, so value 20 is stored. The eight add presets are alike apart
        // from action.
        EVENT_MAIN_ADD_ITEM_TO_CART = new AnEvent(
                "Е_042_главный_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_CART_ADD_ITEM_TO_CART = new AnEvent(
                "Е_043_корзина_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_ARTICLES_ADD_ITEM_TO_CART = new AnEvent(
                "Е_044_статьи_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_ITEM_DETAIL_ADD_ITEM_TO_CART = new AnEvent(
                "Е_045_дет_товара_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_ITEMS_LIST_ADD_ITEM_TO_CART = new AnEvent(
                "Е_046_спис_товаров_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_SCAN_ITEMS_ADD_ITEM_TO_CART = new AnEvent(
                "Е_047_скан_шх_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_NOVELTY_ADD_ITEM_TO_CART = new AnEvent(
                "Е_048_новинки_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        EVENT_SPECIALS_ADD_ITEM_TO_CART = new AnEvent(
                "Е_049_акции_ДобТовараКорзин",
                CATEGORY_COMMERCE,
                LABEL_ADD,
                20);

        // Mask 12 nulls both label and value. The label argument is already null, so the result
        // would be the same with mask 8, but 12 keeps the intent explicit.
        EVENT_MAIN_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_050_главный_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        // Same shape as the remove preset above: commerce with no label or value.
        EVENT_CART_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_051_корзина_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_ARTICLES_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_052_статьи_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_ITEM_DETAIL_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_053_дет_товара_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_ITEMS_LIST_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_054_спис_товаров_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_SCAN_ITEMS_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_055_скан_шх_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_NOVELTY_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_056_новинки_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        EVENT_SPECIALS_REMOVE_ITEM_FROM_CART = new AnEvent(
                "Е_057_акции_УдалТовараКорзин",
                CATEGORY_COMMERCE,
                null,
                null,
                12,
                null);

        // Mask 8 with label button gives a commerce tap carrying no value.
        EVENT_CART_CLEAR = new AnEvent(
                "Т_058_корзина_очистить",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // Four-argument constructor, storing value 30 with label button.
        TRANSITION_CART_TO_CHOOSE_STORE = new AnEvent(
                "Т_059_корзина_выбор_аптеки",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                30);

        // Choosing a pharmacy on the map and choosing one in the list are separate presets with
        // identical category and label.
        CHOOSE_STORE_ON_MAP = new AnEvent(
                "Е_060_выбор_аптеки_карта_ИконкаАптеки",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        CHOOSE_STORE_ON_LIST = new AnEvent(
                "Е_061_выбор_аптеки_список_НажатНаВыбрать",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // Order confirmation is a commerce button event with no value.
        EVENT_MAKE_ORDER = new AnEvent(
                "Е_062_оформ_заказа_НажатНаПодтвердит",
                CATEGORY_COMMERCE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // The two store-screen tab switches use info and label button; only the action differs.
        TRANSITION_STORES_TO_STORES_LIST = new AnEvent(
                "Т_063_список_магазинов_вкладка_список",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_STORES_TO_STORES_MAP = new AnEvent(
                "Т_064_список_магазинов_вкладка_карта",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        // Both store-map interactions, from the list and from a pin, carry no value.
        EVENT_STORES_LIST_TAP_SHOW_MAP = new AnEvent(
                "Е_065_список_магазинов_ПоказатьНаКарте",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        EVENT_STORES_PIN_TAP_SHOW_INFO = new AnEvent(
                "Е_066_карта_магазинов_НажатНаПин",
                CATEGORY_INFO,
                LABEL_BUTTON,
                null,
                8,
                null);

        // The only preset built with CATEGORY_PROFILE.
        EVENT_LK_EXIT = new AnEvent(
                "Е_067_личн_кабинет_НажатНаВыйти",
                CATEGORY_PROFILE,
                LABEL_BUTTON,
                null,
                8,
                null);

        // The three social transitions below are identical apart from action.
        TRANSITION_MENU_TO_SOCIAL_VK = new AnEvent(
                "Т_068_меню_вконтакте",
                CATEGORY_PROMO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_MENU_TO_SOCIAL_FB = new AnEvent(
                "Т_069_меню_фейсбук",
                CATEGORY_PROMO,
                LABEL_BUTTON,
                null,
                8,
                null);

        TRANSITION_MENU_TO_SOCIAL_INST = new AnEvent(
                "Т_070_меню_инстаграмм",
                CATEGORY_PROMO,
                LABEL_BUTTON,
                null,
                8,
                null);

        // Four-argument constructor, so value 10 is stored with category feedback.
        EVENT_FEEDBACK_SEND = new AnEvent(
                "Е_071_оставить_отзыв_НажатНаОценить",
                CATEGORY_FEEDBACK,
                LABEL_BUTTON,
                10);

        // The phone-confirm preset and the two code presets after it are reg button events that
        // keep value 10.
        EVENT_PHONE_CONFIRM = new AnEvent(
                "Е_072_ввод_номера_тел_НажатНаПодтвНомер",
                CATEGORY_REG,
                LABEL_BUTTON,
                10);

        EVENT_CODE_CONFIRM = new AnEvent(
                "Е_073_ввод_кода_смс_НажатНаПодтвердить",
                CATEGORY_REG,
                LABEL_BUTTON,
                10);

        // Built the same way as the code-confirm preset; only the action string differs.
        EVENT_CODE_RESEND = new AnEvent(
                "Е_074_ввод_кода_смс_ВыслатьПовторно",
                CATEGORY_REG,
                LABEL_BUTTON,
                10);

        // Last assignment in the static block. Mask 8 drops the value, giving action, welcome,
        // button, null.
        EVENT_WELCOME_1_SKIP = new AnEvent(
                "Е_074_велк_слайд_1_НажатНаПропустить",
                CATEGORY_WELCOME,
                LABEL_BUTTON,
                null,
                8,
                null);
    }

}
