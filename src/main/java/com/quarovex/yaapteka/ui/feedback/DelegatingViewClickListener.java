/*
 * Routes a view click to one of five handlers picked by index, passing the clicked view along.
 * Indexes 0 to 3 call instance methods on the target, and any other index goes to the static
 * SuccessDialog handler.
 */
package com.quarovex.yaapteka.ui.feedback;

import android.view.View;

import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_confirm.SuccessDialog;

/**
 * View click listener shared by several screens; {@code index} selects the handler
 * that receives the click.
 */
public final class DelegatingViewClickListener implements View.OnClickListener {

    public final Object target;
    public final int index;

    /**
     * Any Object is accepted, so a mismatch between target and index shows up as
     * ClassCastException only on click.
     */
    public DelegatingViewClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                ((FeedbackFragment) target).onAgreementClick(v);
                break;
            case 1:
                ((FasetFragment) target).onSetFilterClicked(v);
                break;
            case 2:
                ((FilterFragment) target).applyFilterAndGoBack(v);
                break;
            case 3:
                ((MapOrderCheckConsumer) target).centerOnUserLocation(v);
                break;
            default:
                // The target is passed in as an argument to a static handler here, not used as the
                // receiver.
                SuccessDialog.onOkButtonClick((SuccessDialog) target, v);
                break;
        }
    }
}
