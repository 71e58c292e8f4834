/*
 * Lets one class stand in for several callback interfaces. Each instance stores a case id and a
 * target object; whichever interface method is called casts the target to the type its case
 * expects and forwards the argument. The same id means different things in different methods:
 * apply reads 0 and 1, b reads 4 to 16 and then reads 1. Each of these falls to a default branch
 * for any other value, while create and c ignore the id. A mismatched id or target type therefore
 * shows up as a ClassCastException when the callback fires, not when the dispatcher is built.
 */
package com.quarovex.yaapteka.ui.auth;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.order_check.ListOrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.stores.ListStoresConsumer;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;
import com.quarovex.yaapteka.valueobject.OrderItem;

import d6.b0_2;
import d6.k0_2;
import d6.m0_2;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.EventListener;

import ta.i_2;

import w9.e_2;
import w9.f_2;

/** Forwards callbacks of several kinds to the handler selected by the case id. */
public final class AuthCallbackDispatcher implements f_2, b6.a_2, Continuation, v6.a_2.a_3, e_2, EventListener.Factory {
   /**
    * Selects the branch inside whichever callback method runs; it is never checked against the
    * target's type.
    */
   public final int caseId;
   /**
    * Held strongly, so the object it refers to stays reachable for as long as this dispatcher
    * does.
    */
   public final Object target;

   public AuthCallbackDispatcher(Object obj, int i) {
      this.caseId = i;
      this.target = obj;
   }

   /**
    * Every id other than 0 and 1 goes to OrderCheckFragment.mapList. For example, an instance
    * built with id 5 would, if called through apply, cast its AuthFragment target to
    * OrderCheckFragment and throw.
    */
   @Override 
   public Object apply(Object obj) {
      switch (this.caseId) {
         case 0:
            return ((AuthFragment) this.target).mapClick((kotlin.Unit) obj);
         case 1:
            return FeedbackFragment.mapBoolean((FeedbackFragment) this.target, (Boolean) obj);
         default:
            return OrderCheckFragment.mapList((OrderCheckFragment) this.target, (List) obj);
      }
   }

   /**
    * Ids 4 to 16 map one to one onto handlers. Any other id, including 0 to 3, is treated as a
    * StoresFragment position, so the argument must then be an Integer.
    */
   @Override 
   public void b(Object obj) {
      switch (this.caseId) {
         case 4:
            ArticlesFragment.onArticleClick((ArticlesFragment) this.target, (Article) obj);
            return;
         case 5:
            ((AuthFragment) this.target).onAuthResult((Boolean) obj);
            return;
         case 6:
            CartFragment.onCartClick((CartFragment) this.target, (i_2) obj);
            return;
         case 7:
            FeedbackFragment.onFeedbackResult((FeedbackFragment) this.target, (Boolean) obj);
            return;
         case 8:
            ItemsSearchFragment.onSearchClick((ItemsSearchFragment) this.target, (i_2) obj);
            return;
         case 9:
            BaseItemsFragment.onItemClick((BaseItemsFragment) this.target, (Item) obj);
            return;
         case 10:
            ItemsGroupsFragment.onGroupsClick((ItemsGroupsFragment) this.target, (i_2) obj);
            return;
         case 11:
            ListOrderCheckConsumer.onListChanged((ListOrderCheckConsumer) this.target, (List) obj);
            return;
         case 12:
            OrderCheckFragment.onStoreClick((OrderCheckFragment) this.target, (OrderCheckStore) obj);
            return;
         case 13:
            OrderDetailFragment.onOrderItemClick((OrderDetailFragment) this.target, (OrderItem) obj);
            return;
         case 14:
            OrdersFragment.onOrderClick((OrdersFragment) this.target, (BaseSection.Click) obj);
            return;
         case 15:
            SpecialsFragment.onSpecialClick((SpecialsFragment) this.target, (BaseSection.Click) obj);
            return;
         case 16:
            ListStoresConsumer.onListChanged((ListStoresConsumer) this.target, (List) obj);
            return;
         default:
            StoresFragment.onPositionSelected((StoresFragment) this.target, (Integer) obj);
            return;
      }
   }

   /**
    * Ignores the case id, so any instance used as this factory must hold an EventListener as
    * target, or the cast throws.
    */
   @Override 
   public EventListener create(Call call) {
      return EventListener.a((EventListener) this.target, call);
   }

   /**
    * Ignores the case id; the target must be a z5.a_2, and the name and bundle are passed
    * unchanged to its b field's c method.
    */
   @Override 
   public void c(String str, Bundle bundle) {
      ((z5.a_2) this.target).b.c(str, bundle);
   }

   /**
    * Id 1 handles a report-enqueue task and returns TRUE or FALSE for its outcome. Every other id
    * only releases the latch held as target and returns null.
    */
   @Override 
   public Object then(Task task) {
      switch (this.caseId) {
         case 1:
            // Throws NullPointerException if there is no target, before the task result is read.
            Objects.requireNonNull((k0_2) this.target);
            if (task.isSuccessful()) {
               b0_2 reportResult = (b0_2) task.getResult();
               a6.e_2 logger = a6.e_2.a;
               StringBuilder create = a7.d_2.d("Crashlytics report successfully enqueued to DataTransport: ");
               create.append(reportResult.c());
               logger.n(create.toString());
               File file = reportResult.b();
               // The report file is deleted only after the task succeeds, so a failed enqueue
               // leaves it on disk. A failed delete is logged through y instead of n and still
               // returns TRUE.
               if (file.delete()) {
                  StringBuilder create2 = a7.d_2.d("Deleted report file: ");
                  create2.append(file.getPath());
                  logger.n(create2.toString());
               } else {
                  StringBuilder create3 = a7.d_2.d("Crashlytics could not delete report file: ");
                  create3.append(file.getPath());
                  logger.y(create3.toString());
               }
               return Boolean.TRUE;
            }
            // Failure is logged with the task's exception and returned as FALSE instead of being
            // rethrown, so the continuation itself still completes normally.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return Boolean.FALSE;
         default:
            CountDownLatch latch = (CountDownLatch) this.target;
            ExecutorService executor = m0_2.a;
            // Counting down wakes any thread waiting on the latch; whether the task succeeded or
            // failed makes no difference on this path.
            latch.countDown();
            return null;
      }
   }
}
