/*
 * Adapts one fragment and an int selector to the e_2 interface so that section clicks reach a
 * static handler on OrderDetailFragment.
 */
package com.quarovex.yaapteka.ui.order_detail;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import w9.e_2;

// Forwards section clicks to the fragment handler selected by flag
public final class OrderDetailClickConsumer implements e_2 {
   public final int flag;
   public final OrderDetailFragment fragment;

   public OrderDetailClickConsumer(OrderDetailFragment fragment, int flag) {
      super();
      this.flag = flag;
      this.fragment = fragment;
   }

   @Override
   public final void b(Object value) {
      // Only 0 selects edit and every other value goes to repeatOrder. A value that is not a
      // BaseSection.Click throws ClassCastException.
      switch (this.flag) {
         case 0:
            OrderDetailFragment.edit$lambda$6(this.fragment, (BaseSection.Click)value);
            break;
         default:
            OrderDetailFragment.repeatOrder$lambda$10(this.fragment, (BaseSection.Click)value);
      }

   }
}
