/*
 * Hosts the main Compose screen and drives AppSettingsViewModel from the activity lifecycle. The
 * constructor sets up a lazily created view model and three result launchers. onCreate does
 * one-time process and view-model setup, starts a lifecycle-bound coroutine and sets the content.
 * onStart and onStop toggle the view model's running flag, and onResume reschedules the update
 * check and reloads update preferences.
 */
package com.android.zdtd.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ActivityAction;
import unnamed.ActivityJob;
import unnamed.AppSettingsViewModel;
import unnamed.CheckState;
import unnamed.ComposeContent;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.ModifierHelper;
import unnamed.PanelPrefs;
import unnamed.ResultCallback;
import unnamed.ServiceStatusRefresh;

public final class MainActivity extends ComponentActivity {
   public static final int $stable;
   /**
    * Holds producers for the view model's store, factory and creation extras; the view model
    * itself is only made on the first getViewModel call.
    */
   public final ViewModelLazy viewModel$delegate;
   public final ActivityResultLauncher<String[]> firstResultLauncher;
   public final ActivityResultLauncher<String> secondResultLauncher;
   public final ActivityResultLauncher<android.content.Intent> thirdResultLauncher;

   static {
      $stable = 0;
   }

   /**
    * The launchers are registered here because registerForActivityResult must be called before the
    * activity reaches STARTED. They cover opening a document, a single permission request and a
    * generic activity result, each answered by ResultCallback with its own index.
    */
   public MainActivity() {
      ActivityAction factoryProducer = new ActivityAction(this, 0);
      KClass<AppSettingsViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(AppSettingsViewModel.class);
      ActivityAction storeProducer = new ActivityAction(this, 1);
      ActivityAction extrasProducer = new ActivityAction(this, 2);
      ViewModelLazy delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.viewModel$delegate = delegate;
      ActivityResultContracts.OpenDocument firstContract = new ActivityResultContracts.OpenDocument();
      this.firstResultLauncher = this.registerForActivityResult(firstContract, new ResultCallback(this, 0));
      ActivityResultContracts.RequestPermission secondContract = new ActivityResultContracts.RequestPermission();
      this.secondResultLauncher = this.registerForActivityResult(secondContract, new ResultCallback(this, 1));
      ActivityResultContracts.StartActivityForResult thirdContract = new ActivityResultContracts.StartActivityForResult();
      this.thirdResultLauncher = this.registerForActivityResult(thirdContract, new ResultCallback(this, 2));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Any throwable from ModifierHelper.init is swallowed so the activity still starts.
      try {
         Context applicationContext = getApplicationContext();
         ModifierHelper.init(applicationContext);
      } catch (Throwable ignored) {
      }
      Context applicationContext = getApplicationContext();
      // The static installed flag chains the handler only once per process. It wraps whichever
      // default handler existed before, so recreating the activity does not nest handlers.
      if (!CrashReporter.installed) {
         CrashReporter.installed = true;
         Context appContext = applicationContext.getApplicationContext();
         Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
         Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler, appContext));
      }
      Intent intent = getIntent();
      Intent launchIntent;
      Set<String> categories;
      boolean fromLauncher;
      // Only a MAIN intent carrying the LAUNCHER category counts as a launcher start; a null
      // intent or null categories give false.
      if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
            && (launchIntent = getIntent()) != null && (categories = launchIntent.getCategories()) != null
            && categories.contains("android.intent.category.LAUNCHER")) {
         fromLauncher = true;
      } else {
         fromLauncher = false;
      }
      AppSettingsViewModel viewModel = getViewModel();
      PanelPrefs settings = viewModel.settings;
      // The started flag lives in the view model, which outlives configuration changes, so this
      // block runs once per view model rather than on every onCreate.
      if (!viewModel.started) {
         viewModel.started = true;
         viewModel.launchedFromLauncher = fromLauncher;
         viewModel.loadUpdatePrefs();
         // The status check runs only once welcome or setup has been accepted; otherwise status
         // keeps its current value.
         if (settings.prefs.getBoolean("welcome_accepted", false) || settings.prefs.getBoolean("setup_done", false)) {
            MutableStateFlow<CheckState> status = viewModel.status;
            CheckState checking = CheckState.CHECKING;
            status.setValue(checking);
            // The refresh is launched only if status still reads CHECKING after the assignment.
            if (viewModel.status.getValue() == checking) {
               viewModel.launch(new ServiceStatusRefresh(viewModel));
            }
         }
      }
      // Lazily creates the lifecycle-bound coroutine scope, registering it only once
      Lifecycle lifecycle = this.getLifecycle();
      Lifecycle holder = lifecycle;
      LifecycleCoroutineScopeImpl scope;
      outer:
      while (true) {
         scope = (LifecycleCoroutineScopeImpl) ((AtomicReference) holder.getInternalScopeRef()).get();
         if (scope != null) {
            break;
         }
         // SupervisorJob keeps one failed child from cancelling the others, and the immediate main
         // dispatcher runs them on the main thread.
         Job job = SupervisorKt.SupervisorJob(null);
         CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
         scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
         AtomicReference scopeRef = (AtomicReference) holder.getInternalScopeRef();
         // If compareAndSet fails because another scope was stored first, the inner loop ends. The
         // outer loop then reads that scope, and this one is dropped without being registered.
         do {
            if (scopeRef.compareAndSet(null, scope)) {
               scope.register();
               break outer;
            }
         } while (scopeRef.get() == null);
      }
      // Launched in the lifecycle scope, so the job is cancelled when the lifecycle is destroyed.
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityJob(this, 4));
      ComposeContent content = new ComposeContent(this, 0);
      ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(527576245, true, content));
   }

   @Override
   public final void onResume() {
      super.onResume();
      AppSettingsViewModel viewModel = this.getViewModel();
      // Runs on every return to the foreground, not only at first launch.
      viewModel.scheduleUpdateCheck(false);
      viewModel.loadUpdatePrefs();
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.getViewModel().setRunning(true);
   }

   @Override
   public final void onStop() {
      // Running is true only between onStart and onStop; it is cleared before super.onStop.
      this.getViewModel().setRunning(false);
      super.onStop();
   }

   /**
    * The first call creates the view model through the delegate; later calls return the same
    * instance while its store lives, including after recreation.
    */
   public final AppSettingsViewModel getViewModel() {
      return (AppSettingsViewModel)this.viewModel$delegate.getValue();
   }
}
