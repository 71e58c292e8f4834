package com.quarovex.yaapteka.ui.order_detail;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import w9.e_2;

// Forwards events to the fragment handler selected by flag
public final class OrderDetailEventConsumer implements e_2 {
   public final int flag;
   public final OrderDetailFragment fragment;

   public OrderDetailEventConsumer(OrderDetailFragment fragment, int flag) {
      super();
      this.flag = flag;
      this.fragment = fragment;
   }

   @Override
   public final void b(Object value) {
      // Flag 0 expects a Boolean (cancel confirmation); any other flag expects a
      // BaseSection.Click. A wrong type throws ClassCastException.
      switch (this.flag) {
         case 0:
            OrderDetailFragment.confirmCancelOrder$lambda$5(this.fragment, (Boolean)value);
            break;
         default:
            OrderDetailFragment.showCancelDialog$lambda$4(this.fragment, (BaseSection.Click)value);
      }

   }
}
