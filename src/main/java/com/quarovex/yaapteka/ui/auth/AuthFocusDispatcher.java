/*
 * Forwards a view's focus changes either to AuthFragment or to a ClientSection holder's phone
 * handler, chosen by the case id.
 */
package com.quarovex.yaapteka.ui.auth;

import android.view.View;

import com.quarovex.yaapteka.ui.order_confirm.ClientSection;

/** Forwards focus changes to the handler selected by the case id. */
public final class AuthFocusDispatcher implements View.OnFocusChangeListener {
   public final int caseId;
   public final Object target;

   public AuthFocusDispatcher(Object obj, int i) {
      this.caseId = i;
      this.target = obj;
   }

   @Override 
   public final void onFocusChange(View view, boolean z) {
      // Only id 0 selects AuthFragment; every other id casts the target to
      // ClientSection.ViewHolder.
      if (this.caseId != 0) {
         ClientSection.ViewHolder.handlePhoneFocusChanged((ClientSection.ViewHolder) this.target, view, z);
      } else {
         ((AuthFragment) this.target).onPhoneFocusChanged(view, z);
      }
   }
}
