/*
 * Shows details of one proxy probe event. The launching intent is parsed into a
 * ProxyInfoProbeEvent, which is passed with the activity to ProbeScreenContent as the Compose
 * content.
 */
package com.android.zdtd.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import unnamed.IntUtils;
import unnamed.ModifierHelper;
import unnamed.ProbeScreenContent;
import unnamed.ProxyInfoProbeEvent;

public final class ProxyInfoProbeDetailsActivity extends ComponentActivity {
   public static final int DEFAULT_PROBE_MODE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      Context applicationContext = this.getApplicationContext();
      // ModifierHelper.init runs before super.onCreate, and unlike in MainActivity any exception
      // it throws is not caught.
      ModifierHelper.init(applicationContext);
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      ProxyInfoProbeEvent event = IntUtils.parseProbeEvent(intent);
      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(766297945, true, new ProbeScreenContent(event, this, 1)));
   }
}
