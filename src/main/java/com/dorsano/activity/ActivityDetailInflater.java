/*
 * Supplies ActivityDetailActivity's view binding. The single shared instance takes a
 * LayoutInflater, returns ActivityActivityDetailBinding.inflate of it, and is passed to the base
 * activity constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityActivityDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityDetailInflater extends FunctionReferenceImpl implements Function1 {
  public static final ActivityDetailInflater INSTANCE;

  @Override
  public final Object invoke(Object inflater) {
    return ActivityActivityDetailBinding.inflate(((LayoutInflater) inflater));
  }

  static {
    INSTANCE = new ActivityDetailInflater();
  }

  public ActivityDetailInflater() {
    // Records arity 1 and the referenced inflate method's name and signature.
    super(1, ActivityActivityDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityActivityDetailBinding;", 0);
  }
}
