package com.quarovex.yaapteka.ui.widget.vercode;

/**
 * Setters a verification code widget exposes, plus a listener told each time the code changes and
 * again once every position is filled.
 */
public interface VerificationAction {
    void setFigures(int figures);

    void setSelectedBackgroundColor(int color);

    void setBottomLineHeight(int height);

    void setVerCodeMargin(int margin);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener onVerificationCodeChangedListener);

    void setBottomNormalColor(int bottomNormalColor);

    void setBottomSelectedColor(int bottomSelectedColor);

    /**
     * Both callbacks receive the code as typed so far; onInputCompleted follows only when all
     * positions hold a digit.
     */
    interface OnVerificationCodeChangedListener {
        /**
         * Callback function when verification code changes
         *
         * @param text  Verification code content
         * @param start The starting position of the newly added verification code, starting from 0
         * @param count the number of new verification codes
         * @param index the index of the verification code that has been added
         */
        //验证码的内容变化
        void onVerCodeChanged(CharSequence text, int start, int count, int index);

        //验证码完成输入
        /**
         * After the verification code input is completed, it will be called back when all the verification codes are filled
         *
         * @param str ：input result
         */
        void onInputCompleted(CharSequence str);
    }
}
