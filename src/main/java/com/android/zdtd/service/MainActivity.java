package com.android.zdtd.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityAction;
import unnamed.ActivityJob;
import unnamed.ActivityLifecycle;
import unnamed.AppSettingsViewModel;
import unnamed.BaseActivity;
import unnamed.CheckState;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.ComposeHost;
import unnamed.CoroutineContexts;
import unnamed.Coroutines;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHolder;
import unnamed.Icons;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.KotlinClassLookup;
import unnamed.KotlinClassRef;
import unnamed.LifecycleScope;
import unnamed.MainDispatcherHolder;
import unnamed.ModifierHelper;
import unnamed.ObservableState;
import unnamed.PanelPrefs;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScopeAction;
import unnamed.ScopeContext;
import unnamed.ScopeHolder;
import unnamed.ServiceStatusRefresh;
import unnamed.ViewModelDelegate;

public final class MainActivity extends BaseActivity {
   public static final int $stable;
   public final ViewModelDelegate viewModel$delegate;
   public final ResultLauncher firstResultLauncher;
   public final ResultLauncher secondResultLauncher;
   public final ResultLauncher thirdResultLauncher;

   static {
      $stable = 0;
   }

   public MainActivity() {
      ActivityAction factoryProducer = new ActivityAction(this, 0);
      KotlinClassRef viewModelClass = KotlinClassLookup.forClass(AppSettingsViewModel.class);
      ActivityAction storeProducer = new ActivityAction(this, 1);
      ActivityAction extrasProducer = new ActivityAction(this, 2);
      ViewModelDelegate delegate = new ViewModelDelegate();
      delegate.viewModelClass = viewModelClass;
      delegate.storeProducer = storeProducer;
      delegate.factoryProducer = factoryProducer;
      delegate.extrasProducer = extrasProducer;
      this.viewModel$delegate = delegate;
      ResultContract firstContract = new ResultContract(3);
      // All three launchers are registered in the constructor, so they already exist before
      // onCreate runs.
      this.firstResultLauncher = this.registerResult(new ResultCallback(this, 0), firstContract);
      ResultContract secondContract = new ResultContract(false);
      this.secondResultLauncher = this.registerResult(new ResultCallback(this, 1), secondContract);
      ResultContract thirdContract = new ResultContract(2);
      this.thirdResultLauncher = this.registerResult(new ResultCallback(this, 2), thirdContract);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // A failure here is swallowed so that startup still continues.
      try {
         Context applicationContext = getApplicationContext();
         ModifierHelper.init(applicationContext);
      } catch (Throwable ignored) {
      }
      Context applicationContext = getApplicationContext();
      // The static flag limits this to one install per process. The previous default handler is
      // wrapped, not replaced.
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
      // True only for a MAIN intent that also carries the LAUNCHER category. A null intent or null
      // categories gives false.
      if (Icons.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
            && (launchIntent = getIntent()) != null && (categories = launchIntent.getCategories()) != null
            && categories.contains("android.intent.category.LAUNCHER")) {
         fromLauncher = true;
      } else {
         fromLauncher = false;
      }
      AppSettingsViewModel viewModel = getViewModel();
      PanelPrefs settings = viewModel.settings;
      // The started flag makes this block run once per view model instance. An activity recreated
      // with the same model skips it.
      if (!viewModel.started) {
         viewModel.started = true;
         viewModel.launchedFromLauncher = fromLauncher;
         viewModel.loadUpdatePrefs();
         // The status check begins only after welcome or setup has been completed.
         if (settings.prefs.getBoolean("welcome_accepted", false) || settings.prefs.getBoolean("setup_done", false)) {
            ObservableState status = viewModel.status;
            CheckState checking = CheckState.CHECKING;
            status.updateState(null, checking);
            // The refresh starts only if the status still reads CHECKING after the update.
            if (viewModel.status.getValue() == checking) {
               viewModel.launch(new ServiceStatusRefresh(viewModel, null));
            }
         }
      }
      // Lazily creates the lifecycle-bound coroutine scope, registering it only once
      ActivityLifecycle lifecycle = this.lifecycle;
      ScopeHolder holder = lifecycle.holder;
      LifecycleScope scope;
      outer:
      while (true) {
         scope = (LifecycleScope) ((AtomicReference) holder.scopeRef).get();
         if (scope != null) {
            break;
         }
         // A supervisor job keeps one failing child from cancelling the other coroutines in this
         // scope.
         JobHandle job = JobFactory.supervisorJob();
         DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
         ScopeContext scopeContext = CoroutineContexts.plus(job, MainDispatcherHolder.main.immediate);
         scope = new LifecycleScope(lifecycle, scopeContext);
         AtomicReference scopeRef = (AtomicReference) holder.scopeRef;
         do {
            // Only the thread that wins this swap launches the registration coroutine. A losing
            // thread drops its own scope and loops back to use the stored one.
            if (scopeRef.compareAndSet(null, scope)) {
               DefaultDispatcher registerDispatcher = DispatcherHolder.defaultDispatcher;
               Coroutines.launch(scope, MainDispatcherHolder.main.immediate, new ScopeAction(scope, null, 4), 2);
               break outer;
            }
         } while (scopeRef.get() == null);
      }
      Coroutines.launch(scope, null, new ActivityJob(this, null, 4), 3);
      ComposeContent content = new ComposeContent(this, 0);
      ComposeHost.setContent(this, new ComposableLambda(527576245, content, true));
   }

   @Override
   public final void onResume() {
      super.onResume();
      AppSettingsViewModel viewModel = this.getViewModel();
      // This runs on every return to the foreground, not only on first creation.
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
      // The flag is cleared before super.onStop, the reverse of the order used in onStart.
      this.getViewModel().setRunning(false);
      super.onStop();
   }

   public final AppSettingsViewModel getViewModel() {
      return (AppSettingsViewModel)this.viewModel$delegate.getValue();
   }
}
