/*
 * Wraps a fragment in a zero-argument Kotlin function that returns that same fragment on every
 * invoke, as the owner source for ViewModelStoreProducer.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {

  public final Fragment fragment;

  public FragmentProducer(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke () {
    return this.fragment;
  }
}
