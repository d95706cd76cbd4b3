/*
 * Supplies DeviceListActivity's view binding. The single shared instance takes a LayoutInflater,
 * returns ActivityDeviceListBinding.inflate of it, and is passed to the base activity constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityDeviceListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceListInflater extends FunctionReferenceImpl implements Function1 {
  public static final DeviceListInflater INSTANCE;

  @Override
  public final Object invoke(Object inflater) {
    return ActivityDeviceListBinding.inflate(((LayoutInflater) inflater));
  }

  static {
    INSTANCE = new DeviceListInflater();
  }

  public DeviceListInflater() {
    super(1, ActivityDeviceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityDeviceListBinding;", 0);
  }
}
