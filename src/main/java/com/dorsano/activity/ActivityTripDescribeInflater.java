/*
 * Supplies ActivityTripDescribeActivity's view binding. The single shared instance takes a
 * LayoutInflater, returns ActivityActivityTripDescribeBinding.inflate of it, and is given to the
 * base activity constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityActivityTripDescribeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityTripDescribeInflater extends FunctionReferenceImpl implements Function1 {
  public static final ActivityTripDescribeInflater INSTANCE;

  @Override
  public final Object invoke(Object inflater) {
    return ActivityActivityTripDescribeBinding.inflate(((LayoutInflater) inflater));
  }

  static {
    INSTANCE = new ActivityTripDescribeInflater();
  }

  public ActivityTripDescribeInflater() {
    super(1, ActivityActivityTripDescribeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityActivityTripDescribeBinding;", 0);
  }
}
