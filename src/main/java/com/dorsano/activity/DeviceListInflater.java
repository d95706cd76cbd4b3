package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityDeviceListBinding;

import u3.Function1;

import v3.FunctionReference;

/**
 * A shared, stateless reference to ActivityDeviceListBinding.inflate(LayoutInflater). It is passed
 * to the base activity.
 */
public final class DeviceListInflater extends FunctionReference implements Function1 {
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
