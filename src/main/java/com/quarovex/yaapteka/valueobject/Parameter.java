/*
 * Holds one key-value setting entry that Gson reads from the JSON fields key and value. The string
 * constants name the keys the app looks for. The no-argument constructor routes through the mask
 * constructor with both defaults selected, so a new instance starts with null key and value. The
 * Companion class has no members and is reachable only as the static Companion instance.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.api.base.Fetchable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Parameter extends BaseEntity implements Fetchable {

    /**
     * Several constant names differ from their string values. For example, URL_TERMS_BONUS holds
     * URL_BONUS_PROGRAM, and the three social constants hold hyphenated keys. Comparisons against
     * key must therefore use the value, not the constant's name.
     */
    public static final String MAIN_PHONE = "MAIN_PHONE";
    public static final String URL_ABOUT_COMPANY = "URL_ABOUT_COMPANY";
    public static final String URL_TERMS_BONUS = "URL_BONUS_PROGRAM";
    public static final String CURRENT_PERIOD_MAX = "CURRENT_PERIOD_MAX";
    public static final String SPECIAL_CARD_TEXT = "SPECIAL_CARD_TEXT";
    public static final String SALE_FIRST_ORDER_TEXT = "SALE_FIRST_ORDER_TEXT";
    public static final String EMAIL_VACANCIES = "EMAIL_VACANCIES";
    public static final String URL_AGREEMENT_ANDROID = "URL_AGREEMENT_ANDROID";
    public static final String URL_POLICY_ANDROID = "URL_POLICY_ANDROID";
    public static final String URL_SOCIALS_VK = "YA-APTEKA-VK";
    public static final String URL_SOCIALS_FB = "YA-APTEKA-FB";
    public static final String URL_SOCIALS_INST = "YA-APTEKA-INST";
    public static final String URL_COMPANY_JOB = "URL_COMPANY_JOB";
    public static final String URL_RESERVATION_ANDROID = "URL_RESERVATION_ANDROID";

    public static final Companion Companion = new Companion(null);

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public Parameter(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    // Default-argument constructor: bits in mask select defaults for key and value.
    public Parameter(String key, String value, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the default for key and bit 2 the default for value, and both defaults are
        // null.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : value);
    }

    public Parameter() {
        // Mask 3 sets both bits, so this yields Parameter(null, null). The null arguments passed
        // in would be ignored either way.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is not used. The constructor only lets the static field build an
         * instance by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
