/*
 * Dagger module that supplies the SDK-scoped Executor and contributes many TimedTask
 * implementations into one map, each keyed by its own class through the HardeningGuard annotation.
 * provideExecutor gets its pool from createExecutor. createExecutor picks a branch by reducing its
 * key modulo a divisor read at runtime. On the matching branch it builds a ten-thread pool whose
 * thread factory gets a name derived one code point at a time. The @Binds methods are abstract and
 * never run; Dagger reads them when generating the component, and each bound task is cached once
 * per SdkScoped component.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.qualifiers.hardening.HardeningGuard;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@dagger.Module
public abstract class ExecutorModule {
    /**
     * Returns a configured pool only when the reduced key equals 105 and null for every other
     * value; args is not read. Each call builds a new pool, so reuse comes only from the scope on
     * provideExecutor.
     */
    public static Object createExecutor(int key, Object... args) {
        // The divisor comes from DispatchKey at runtime, so which input keys reach 105 can only be
        // checked against that value; a divisor of zero makes the modulo throw
        // ArithmeticException.
        int op = key % (DispatchKey.value() ^ 0xf15ead13);
        switch (op) {
            case 105:
                // Unit for the 30 passed as keep-alive below, so an idle thread exits after 30
                // seconds.
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Unbounded queue, so tasks are never rejected for lack of room.
                // ThreadPoolExecutor only grows past its core size when the queue refuses a task,
                // so the thread count is capped by the core size of 10 and extra tasks wait in the
                // queue.
                LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>();
                // Decode the thread name.
                short mask = (short) (ThreadNameKey.value() ^ 0x4fcf);
                // mask and step are ThreadNameKey XORed with two fixed constants and cut to 16
                // bits; together they set the per-position shift applied in the loop.
                short step = (short) (ThreadNameKey.value() ^ 0x247a);
                // Holds at most 23 code points; a longer input would throw
                // ArrayIndexOutOfBoundsException, and only the first index slots end up in the
                // name.
                int[] codes = new int[23];
                CodePointReader reader = new CodePointReader("");
                // Counts the code points written so far and ends up as the name's length.
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    // The codec is chosen per code point, so decode and encode for one position go
                    // through the same codec.
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Shift at position i is (i * step) ^ mask, because * binds tighter than ^;
                    // for example with step 3 and mask 5, position 2 gives 6 ^ 5 = 3, which is
                    // added to the decoded value before re-encoding.
                    codes[index] = codec.encode((index * step ^ mask) + codec.decode(codePoint));
                    index++;
                }
                // new String(int[], 0, index) builds the name from code points, so only the filled
                // slots count; the factory is then given that name.
                NamedThreadFactory threadFactory = new NamedThreadFactory(new String(codes, 0, index));
                // Ten core and ten maximum threads with a 30-second keep-alive.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 30L, timeUnit, blockingQueue, threadFactory);
                // Lets the ten core threads also exit after 30 idle seconds, so an unused pool
                // shrinks to no threads and starts new ones for the next task.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                return threadPoolExecutor;
            // Any other reduced key yields null.
            default:
                return null;
        }
    }

    @SdkScoped
    @Provides
    static Executor provideExecutor() {
        return (Executor) createExecutor(90141);
    }

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker12.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker12(ReflectiveInvoker12 reflectiveInvoker12);

    @Binds
    @IntoMap
    @HardeningGuard(value = StartupTask.class)
    @SdkScoped
    abstract TimedTask bindStartupTask(StartupTask startupTask);

    /**
     * Keys must be unique in the map: a second contribution keyed by StartupRunner2.class in the
     * same component is a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = StartupRunner2.class)
    @SdkScoped
    abstract TimedTask bindStartupRunner2(StartupRunner2 startupRunner2);

    /**
     * SdkScoped makes Dagger create this task once per scoped component and reuse it for every map
     * lookup. The component that installs this module must carry the same scope.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = SessionResetter2.class)
    @SdkScoped
    abstract TimedTask bindSessionResetter2(SessionResetter2 sessionResetter2);

    /**
     * In every binding here the key class and the parameter type are the same, so the entry under
     * ReflectiveInvoker16.class holds an instance of exactly that type.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker16.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker16(ReflectiveInvoker16 reflectiveInvoker16);

    @Binds
    @IntoMap
    @HardeningGuard(value = SdkInitializer3.class)
    @SdkScoped
    abstract TimedTask bindSdkInitializer3(SdkInitializer3 sdkInitializer3);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker13.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker13(ReflectiveInvoker13 reflectiveInvoker13);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker10.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker10(ReflectiveInvoker10 reflectiveInvoker10);

    @Binds
    @IntoMap
    @HardeningGuard(value = ProbeInvokerC.class)
    @SdkScoped
    abstract TimedTask bindProbeInvokerC(ProbeInvokerC probeInvokerC);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveStarter2.class)
    @SdkScoped
    abstract TimedTask bindReflectiveStarter2(ReflectiveStarter2 reflectiveStarter2);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer14.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer14(ReflectiveInitializer14 reflectiveInitializer14);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer6.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer6(ReflectiveInitializer6 reflectiveInitializer6);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveCaller.class)
    @SdkScoped
    abstract TimedTask bindReflectiveCaller(ReflectiveCaller reflectiveCaller);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker19.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker19(ReflectiveInvoker19 reflectiveInvoker19);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner6.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner6(ReflectiveRunner6 reflectiveRunner6);

    /**
     * Removing a binding only drops its entry. Code asking the map for WorkerLauncher.class would
     * then receive null from Map.get rather than an error.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = WorkerLauncher.class)
    @SdkScoped
    abstract TimedTask bindWorkerLauncher(WorkerLauncher workerLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer5.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer5(ReflectiveInitializer5 reflectiveInitializer5);

    @Binds
    @IntoMap
    @HardeningGuard(value = SeedThreadLauncher.class)
    @SdkScoped
    abstract TimedTask bindSeedThreadLauncher(SeedThreadLauncher seedThreadLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer10.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer10(ReflectiveInitializer10 reflectiveInitializer10);

    @Binds
    @IntoMap
    @HardeningGuard(value = ThreadStarter.class)
    @SdkScoped
    abstract TimedTask bindThreadStarter(ThreadStarter threadStarter);

    @Binds
    @IntoMap
    @HardeningGuard(value = ClassInitializer.class)
    @SdkScoped
    abstract TimedTask bindClassInitializer(ClassInitializer classInitializer);

    @Binds
    @IntoMap
    @HardeningGuard(value = Bootstrapper.class)
    @SdkScoped
    abstract TimedTask bindBootstrapper(Bootstrapper bootstrapper);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker27.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker27(ReflectiveInvoker27 reflectiveInvoker27);

    @Binds
    @IntoMap
    @HardeningGuard(value = SdkInitializer2.class)
    @SdkScoped
    abstract TimedTask bindSdkInitializer2(SdkInitializer2 sdkInitializer2);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker25.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker25(ReflectiveInvoker25 reflectiveInvoker25);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveStarter3.class)
    @SdkScoped
    abstract TimedTask bindReflectiveStarter3(ReflectiveStarter3 reflectiveStarter3);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveTrigger.class)
    @SdkScoped
    abstract TimedTask bindReflectiveTrigger(ReflectiveTrigger reflectiveTrigger);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveStarter.class)
    @SdkScoped
    abstract TimedTask bindReflectiveStarter(ReflectiveStarter reflectiveStarter);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer(ReflectiveInitializer reflectiveInitializer);

    @Binds
    @IntoMap
    @HardeningGuard(value = StaticMethodInvoker2.class)
    @SdkScoped
    abstract TimedTask bindStaticMethodInvoker2(StaticMethodInvoker2 staticMethodInvoker2);

    @Binds
    @IntoMap
    @HardeningGuard(value = SessionResetter.class)
    @SdkScoped
    abstract TimedTask bindSessionResetter(SessionResetter sessionResetter);

    @Binds
    @IntoMap
    @HardeningGuard(value = TaskRunner.class)
    @SdkScoped
    abstract TimedTask bindTaskRunner(TaskRunner taskRunner);

    @Binds
    @IntoMap
    @HardeningGuard(value = MethodInvoker2.class)
    @SdkScoped
    abstract TimedTask bindMethodInvoker2(MethodInvoker2 methodInvoker2);

    @Binds
    @IntoMap
    @HardeningGuard(value = SecureThreadLauncher.class)
    @SdkScoped
    abstract TimedTask bindSecureThreadLauncher(SecureThreadLauncher secureThreadLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer11.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer11(ReflectiveInitializer11 reflectiveInitializer11);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner2.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner2(ReflectiveRunner2 reflectiveRunner2);

    @Binds
    @IntoMap
    @HardeningGuard(value = ProbeLauncher.class)
    @SdkScoped
    abstract TimedTask bindProbeLauncher(ProbeLauncher probeLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker(ReflectiveInvoker reflectiveInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveTask2.class)
    @SdkScoped
    abstract TimedTask bindReflectiveTask2(ReflectiveTask2 reflectiveTask2);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner3.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner3(ReflectiveRunner3 reflectiveRunner3);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer8.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer8(ReflectiveInitializer8 reflectiveInitializer8);

    @Binds
    @IntoMap
    @HardeningGuard(value = StaticTargetInvoker.class)
    @SdkScoped
    abstract TimedTask bindStaticTargetInvoker(StaticTargetInvoker staticTargetInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = RandomSeedWorker.class)
    @SdkScoped
    abstract TimedTask bindRandomSeedWorker(RandomSeedWorker randomSeedWorker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer2.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer2(ReflectiveInitializer2 reflectiveInitializer2);

    @Binds
    @IntoMap
    @HardeningGuard(value = StringNamedMethodRunner.class)
    @SdkScoped
    abstract TimedTask bindStringNamedMethodRunner(StringNamedMethodRunner stringNamedMethodRunner);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer7.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer7(ReflectiveInitializer7 reflectiveInitializer7);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner8.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner8(ReflectiveRunner8 reflectiveRunner8);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker21.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker21(ReflectiveInvoker21 reflectiveInvoker21);

    @Binds
    @IntoMap
    @HardeningGuard(value = StartupInitializer.class)
    @SdkScoped
    abstract TimedTask bindStartupInitializer(StartupInitializer startupInitializer);

    /**
     * Nothing in these declarations orders the tasks or says when they run; that is left to
     * whatever consumes the map.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = InitializerImpl.class)
    @SdkScoped
    abstract TimedTask bindInitializerImpl(InitializerImpl initializerImpl);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer9.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer9(ReflectiveInitializer9 reflectiveInitializer9);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveMethodRunnerA.class)
    @SdkScoped
    abstract TimedTask bindReflectiveMethodRunnerA(ReflectiveMethodRunnerA reflectiveMethodRunnerA);

    @Binds
    @IntoMap
    @HardeningGuard(value = AppInitializer.class)
    @SdkScoped
    abstract TimedTask bindAppInitializer(AppInitializer appInitializer);

    @Binds
    @IntoMap
    @HardeningGuard(value = StartupInitializer2.class)
    @SdkScoped
    abstract TimedTask bindStartupInitializer2(StartupInitializer2 startupInitializer2);

    @Binds
    @IntoMap
    @HardeningGuard(value = DecodedReflectiveInitializer.class)
    @SdkScoped
    abstract TimedTask bindDecodedReflectiveInitializer(DecodedReflectiveInitializer decodedReflectiveInitializer);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker2.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker2(ReflectiveInvoker2 reflectiveInvoker2);

    @Binds
    @IntoMap
    @HardeningGuard(value = BiometricSetup.class)
    @SdkScoped
    abstract TimedTask bindBiometricSetup(BiometricSetup biometricSetup);

    @Binds
    @IntoMap
    @HardeningGuard(value = StaticMethodInvoker.class)
    @SdkScoped
    abstract TimedTask bindStaticMethodInvoker(StaticMethodInvoker staticMethodInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer3.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer3(ReflectiveInitializer3 reflectiveInitializer3);

    @Binds
    @IntoMap
    @HardeningGuard(value = PluginLoader.class)
    @SdkScoped
    abstract TimedTask bindPluginLoader(PluginLoader pluginLoader);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer4.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer4(ReflectiveInitializer4 reflectiveInitializer4);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker18.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker18(ReflectiveInvoker18 reflectiveInvoker18);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveLauncher.class)
    @SdkScoped
    abstract TimedTask bindReflectiveLauncher(ReflectiveLauncher reflectiveLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker24.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker24(ReflectiveInvoker24 reflectiveInvoker24);

    @Binds
    @IntoMap
    @HardeningGuard(value = StartupRunner.class)
    @SdkScoped
    abstract TimedTask bindStartupRunner(StartupRunner startupRunner);

    @Binds
    @IntoMap
    @HardeningGuard(value = ThreadLauncher.class)
    @SdkScoped
    abstract TimedTask bindThreadLauncher(ThreadLauncher threadLauncher);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectionInvoker2.class)
    @SdkScoped
    abstract TimedTask bindReflectionInvoker2(ReflectionInvoker2 reflectionInvoker2);

    @Binds
    @IntoMap
    @HardeningGuard(value = DispatchHandler.class)
    @SdkScoped
    abstract TimedTask bindDispatchHandler(DispatchHandler dispatchHandler);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker15.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker15(ReflectiveInvoker15 reflectiveInvoker15);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker14.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker14(ReflectiveInvoker14 reflectiveInvoker14);

    @Binds
    @IntoMap
    @HardeningGuard(value = ClassMethodInvoker.class)
    @SdkScoped
    abstract TimedTask bindClassMethodInvoker(ClassMethodInvoker classMethodInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner7.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner7(ReflectiveRunner7 reflectiveRunner7);

    @Binds
    @IntoMap
    @HardeningGuard(value = MethodInvoker.class)
    @SdkScoped
    abstract TimedTask bindMethodInvoker(MethodInvoker methodInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = AltMethodInvoker.class)
    @SdkScoped
    abstract TimedTask bindAltMethodInvoker(AltMethodInvoker altMethodInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer16.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer16(ReflectiveInitializer16 reflectiveInitializer16);

    @Binds
    @IntoMap
    @HardeningGuard(value = ProbeInvokerA.class)
    @SdkScoped
    abstract TimedTask bindProbeInvokerA(ProbeInvokerA probeInvokerA);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker6.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker6(ReflectiveInvoker6 reflectiveInvoker6);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker11.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker11(ReflectiveInvoker11 reflectiveInvoker11);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker3.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker3(ReflectiveInvoker3 reflectiveInvoker3);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker5.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker5(ReflectiveInvoker5 reflectiveInvoker5);

    @Binds
    @IntoMap
    @HardeningGuard(value = PrewarmTask.class)
    @SdkScoped
    abstract TimedTask bindPrewarmTask(PrewarmTask prewarmTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer15.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer15(ReflectiveInitializer15 reflectiveInitializer15);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner9.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner9(ReflectiveRunner9 reflectiveRunner9);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner5.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner5(ReflectiveRunner5 reflectiveRunner5);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer12.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer12(ReflectiveInitializer12 reflectiveInitializer12);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveAction.class)
    @SdkScoped
    abstract TimedTask bindReflectiveAction(ReflectiveAction reflectiveAction);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker26.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker26(ReflectiveInvoker26 reflectiveInvoker26);

    @Binds
    @IntoMap
    @HardeningGuard(value = CheckHook.class)
    @SdkScoped
    abstract TimedTask bindCheckHook(CheckHook checkHook);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker20.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker20(ReflectiveInvoker20 reflectiveInvoker20);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveTask.class)
    @SdkScoped
    abstract TimedTask bindReflectiveTask(ReflectiveTask reflectiveTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = FallbackProbe.class)
    @SdkScoped
    abstract TimedTask bindFallbackProbe(FallbackProbe fallbackProbe);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker7.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker7(ReflectiveInvoker7 reflectiveInvoker7);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInitializer13.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInitializer13(ReflectiveInitializer13 reflectiveInitializer13);

    @Binds
    @IntoMap
    @HardeningGuard(value = NativeInitializer.class)
    @SdkScoped
    abstract TimedTask bindNativeInitializer(NativeInitializer nativeInitializer);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker28.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker28(ReflectiveInvoker28 reflectiveInvoker28);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker17.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker17(ReflectiveInvoker17 reflectiveInvoker17);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveRunner10.class)
    @SdkScoped
    abstract TimedTask bindReflectiveRunner10(ReflectiveRunner10 reflectiveRunner10);

    @Binds
    @IntoMap
    @HardeningGuard(value = ProbeInvokerB.class)
    @SdkScoped
    abstract TimedTask bindProbeInvokerB(ProbeInvokerB probeInvokerB);

    @Binds
    @IntoMap
    @HardeningGuard(value = SessionResetter3.class)
    @SdkScoped
    abstract TimedTask bindSessionResetter3(SessionResetter3 sessionResetter3);

    @Binds
    @IntoMap
    @HardeningGuard(value = StaticInitInvoker.class)
    @SdkScoped
    abstract TimedTask bindStaticInitInvoker(StaticInitInvoker staticInitInvoker);

    @Binds
    @IntoMap
    @HardeningGuard(value = ReflectiveInvoker23.class)
    @SdkScoped
    abstract TimedTask bindReflectiveInvoker23(ReflectiveInvoker23 reflectiveInvoker23);

    @Binds
    @IntoMap
    @HardeningGuard(value = ClassMethodInvoker2.class)
    @SdkScoped
    abstract TimedTask bindClassMethodInvoker2(ClassMethodInvoker2 classMethodInvoker2);

    @Binds
    @IntoMap
    @HardeningGuard(value = StaticInitializer.class)
    @SdkScoped
    abstract TimedTask bindStaticInitializer(StaticInitializer staticInitializer);

    /**
     * Method names carry no meaning at runtime; only the annotations, return type and parameter
     * type shape the generated map entry.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = DecryptPreludeTask.class)
    @SdkScoped
    abstract TimedTask bindDecryptPreludeTask(DecryptPreludeTask decryptPreludeTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = DecryptSetupTask.class)
    @SdkScoped
    abstract TimedTask bindDecryptSetupTask(DecryptSetupTask decryptSetupTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = DecryptGuardTask.class)
    @SdkScoped
    abstract TimedTask bindDecryptGuardTask(DecryptGuardTask decryptGuardTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = DecryptProbeTask.class)
    @SdkScoped
    abstract TimedTask bindDecryptProbeTask(DecryptProbeTask decryptProbeTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = DeviceSetupTask.class)
    @SdkScoped
    abstract TimedTask bindDeviceSetupTask(DeviceSetupTask deviceSetupTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = DigestTask.class)
    @SdkScoped
    abstract TimedTask bindDigestTask(DigestTask digestTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = EntryRemovalTask.class)
    @SdkScoped
    abstract TimedTask bindEntryRemovalTask(EntryRemovalTask entryRemovalTask);

    @Binds
    @IntoMap
    @HardeningGuard(value = ErrorResultMarker.class)
    @SdkScoped
    abstract TimedTask bindErrorResultMarker(ErrorResultMarker errorResultMarker);

    @Binds
    @IntoMap
    @HardeningGuard(value = FailureEvent.class)
    @SdkScoped
    abstract TimedTask bindFailureEvent(FailureEvent failureEvent);

    @Binds
    @IntoMap
    @HardeningGuard(value = FailureStep.class)
    @SdkScoped
    abstract TimedTask bindFailureStep(FailureStep failureStep);

    @Binds
    @IntoMap
    @HardeningGuard(value = InitTask2.class)
    @SdkScoped
    abstract TimedTask bindInitTask2(InitTask2 initTask2);

    @Binds
    @IntoMap
    @HardeningGuard(value = KeyDeletionTask.class)
    @SdkScoped
    abstract TimedTask bindKeyDeletionTask(KeyDeletionTask keyDeletionTask);

    /**
     * Like the others, this adds OptionalFeature under its own class key to the same TimedTask
     * map.
     */
    @Binds
    @IntoMap
    @HardeningGuard(value = OptionalFeature.class)
    @SdkScoped
    abstract TimedTask bindOptionalFeature(OptionalFeature optionalFeature);

    /**
     * Carries no Dagger annotation, and nothing in this module calls it; because the class is
     * abstract, only a concrete subclass could supply its body.
     */
    public abstract Object call(int key, Object... args);
}
