/*
 * Adapts one fragment and an int selector to an RxJava Consumer so that stream events reach
 * fragment methods.
 */
package com.quarovex.yaapteka.ui.order_detail;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import io.reactivex.functions.Consumer;

// Forwards events to the fragment handler selected by flag
public final class OrderDetailEventConsumer implements Consumer<Object> {
   public final int flag;
   public final OrderDetailFragment fragment;

   public OrderDetailEventConsumer(OrderDetailFragment fragment, int flag) {
      super();
      this.flag = flag;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      // Only 0 routes to confirmCancelOrder and expects a Boolean. Any other flag expects a
      // BaseSection.Click, and a mismatched type throws ClassCastException.
      switch (this.flag) {
         case 0:
            this.fragment.confirmCancelOrder((Boolean)value);
            break;
         default:
            this.fragment.showCancelDialog((BaseSection.Click)value);
      }

   }
}
