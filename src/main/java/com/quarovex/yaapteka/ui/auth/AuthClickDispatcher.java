/*
 * Routes View clicks to one of six screen handlers. The handler is chosen by a case id fixed at
 * construction, and the stored target is cast to the type that handler needs.
 */
package com.quarovex.yaapteka.ui.auth;

import android.view.View;

import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;

/** Forwards clicks to the handler selected by the case id. */
public final class AuthClickDispatcher implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   public AuthClickDispatcher(Object obj, int i) {
      this.caseId = i;
      this.target = obj;
   }

   @Override 
   public final void onClick(View view) {
      // Ids 0 to 4 each pick one handler, and any other id goes to WelcomeActivity. The target
      // must match the id or the cast throws ClassCastException. The clicked view is forwarded to
      // every handler except LocationCityActivity's.
      switch (this.caseId) {
         case 0:
            ((AuthFragment) this.target).openAgreement(view);
            return;
         case 1:
            ((ConfirmCodeFragment) this.target).onResendClick(view);
            return;
         case 2:
            ((LocationCityActivity) this.target).onChooseCityClick();
            return;
         case 3:
            MapOrderCheckConsumer.onMapClick(
               (MapOrderCheckConsumer) this.target, view);
            return;
         case 4:
            MapStoresConsumer.onSearchBarClick(
               (MapStoresConsumer) this.target, view);
            return;
         default:
            WelcomeActivity.onNextClick((WelcomeActivity) this.target, view);
            return;
      }
   }
}
