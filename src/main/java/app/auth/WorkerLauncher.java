/*
 * Timed task that, on doWork, records an entry in ThreadTaskScheduler.entries and then starts a
 * ReflectiveInvokeThread. startWorker resolves classes and methods by runtime-decoded names and
 * calls them reflectively to get two strings. It draws a random int from a reflectively built
 * SecureRandom and combines a checksum, a mapped thread id, those strings and a reflectively
 * fetched long into one entry. The entry is encoded and added under the entries lock before the
 * thread starts, and any throwable escapes unwrapped through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class WorkerLauncher implements TimedTask {
    @Inject
    WorkerLauncher() {
    }

    @Override
    public void doWork() {
        // Passes a fixed code; only one selector value in startWorker does any work.
        this.startWorker(107507);
    }

    private Object startWorker(int code, Object... args) {
        try {
            // Every selector other than 2465 returns null without touching the scheduler.
            int _migration = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
            Object result;
            if (_migration != 2465) {
                result = null;
            } else {
                // Pending scheduler work is run before any lookup or new entry.
                ThreadTaskScheduler.runPending();
                // Calls a static no-argument method on a decoded class name to get _registry;
                // setAccessible lets a non-public method be invoked.
                Class<?> _dispatcher = Class.forName(ProbeUtils.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0xffffbfd8)));
                Method _reference = _dispatcher.getDeclaredMethod(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 0x37a9)), null);
                String registryValue;
                try {
                    _reference.setAccessible(true);
                    registryValue = (String) _reference.invoke(null, null);
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
                String _registry = registryValue;
                short _flow = (short) (PcgRandom.getInt() ^ 0x996);
                int[] _notification = new int[5];
                CharCodeReader _procedure = new CharCodeReader("");
                int _status = 0;
                while (_procedure.hasNext()) {
                    int _choice = _procedure.nextChar();
                    SymbolKind _verifier = SymbolKind.forCode(_choice);
                    _notification[_status] = _verifier.mapValue(_verifier.valueOffset(_choice) - (_flow + _status));
                    ++_status;
                }
                // The second class name is built by the loop above and yields _metrics the same
                // way.
                _dispatcher = Class.forName(new String(_notification, 0, _status));
                _reference = _dispatcher.getDeclaredMethod(
                        Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x127),
                                (short) (SeedState.getKey() ^ 0x7dd5)),
                        null);
                String metricsValue;
                try {
                    _reference.setAccessible(true);
                    metricsValue = (String) _reference.invoke(null, null);
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
                String _metrics = metricsValue;
                // Requires a public no-argument constructor, since getConstructor finds only
                // public ones.
                Constructor<?> _configurator = Class
                        .forName(ReflectiveLoader2.decodeString("", (short) (SeedState.getKey() ^ 0x3374),
                                (short) (SeedState.getKey() ^ 0x168)))
                        .getConstructor(null);
                Object randomInstance;
                try {
                    _configurator.setAccessible(true);
                    randomInstance = _configurator.newInstance(null);
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
                // nextInt(Integer.MAX_VALUE) gives a value from 0 to Integer.MAX_VALUE - 1, never
                // negative.
                int _connector = ((SecureRandom) randomInstance).nextInt(Integer.MAX_VALUE);
                // The thread is created here so its id is known, but it is not started until its
                // entry is recorded.
                Thread _thread = new ReflectiveInvokeThread(_connector, _registry, _metrics);
                // The checksum ties the random int to this thread's id and leads the entry.
                int _service = ReflectionHelper.computeChecksum(_connector, _thread.getId());
                // Holding the entries lock makes building the entry, adding it and starting the
                // thread one step for other code that locks the same list.
                synchronized (ThreadTaskScheduler.entries) {
                    long _worker = _thread.getId();
                    String _extension = SecurityChecks.decodeStringWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x4a6a),
                            (short) (RandomSource3.nextInt3() ^ 0x67f7));
                    // Entry layout: checksum, separator, mapped thread id, separator, _registry,
                    // separator, _metrics, separator, then the long.
                    String _command = _service + _extension;
                    StringBuilder _manifest = new StringBuilder().append(_command);
                    Class<?> _scheduler = Class.forName(ObfuscatedStrings2.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe9a6)));
                    Class[] _resource = new Class[] {int.class};
                    // The thread id is narrowed to int for the lookup, dropping its high 32 bits.
                    Object[] _scenario = new Object[] {(int) _worker};
                    Method _signature = _scheduler.getDeclaredMethod(DeviceChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffa712)), _resource);
                    Object mappedId;
                    try {
                        _signature.setAccessible(true);
                        mappedId = _signature.invoke(null, _scenario);
                    } catch (InvocationTargetException exception) {
                        throw exception.getCause();
                    }
                    String _indicator = _manifest.append(((Integer) mappedId).intValue()).append(_extension).toString()
                            + _registry + _extension;
                    String _snapshot = _indicator + _metrics + _extension;
                    StringBuilder _sequence = new StringBuilder().append(_snapshot);
                    Class<?> _handler = null;
                    // longResult stays 0 if any lookup or call below throws, because the catch
                    // takes every Exception and the entry is still recorded.
                    long longResult = 0L;
                    try {
                        short _iteration = (short) (RandomSource3.nextInt3() ^ 0x40f1);
                        int[] _queue = new int[16];
                        CharCodeReader _state = new CharCodeReader("");
                        int _emitter = 0;
                        while (_state.hasNext()) {
                            int _policy = _state.nextChar();
                            SymbolKind _validator = SymbolKind.forCode(_policy);
                            int _task = _validator.valueOffset(_policy);
                            // Key mixing doubles the key, adds the index, and xors that with
                            // KeyTable.keys cycled by index.
                            _queue[_emitter] = _validator.mapValue((KeyTable.keys[_emitter % KeyTable.keys.length] ^ (_iteration + _iteration + _emitter)) + _task);
                            ++_emitter;
                        }
                        _handler = Class.forName(new String(_queue, 0, _emitter));
                        short _strategy = (short) (RandomSource2.nextInt2() ^ 0x245d);
                        int[] _engine = new int[17];
                        CharCodeReader _transaction = new CharCodeReader("");
                        int _composer = 0;
                        while (_transaction.hasNext()) {
                            int _stream = _transaction.nextChar();
                            SymbolKind _component = SymbolKind.forCode(_stream);
                            _engine[_composer] = _component
                                    .mapValue(_component.valueOffset(_stream) - (_strategy + _strategy + _strategy + _composer));
                            ++_composer;
                        }
                        _reference = _handler
                                .getMethod(new String(_engine, 0, _composer), null);
                        // getMethod finds only public methods, unlike the getDeclaredMethod
                        // lookups above; the result is unboxed as a Long.
                        longResult = (Long) _reference.invoke(null, null);
                    } catch (Exception _payload) {
                    }
                    byte[] _node = ThreadTaskScheduler.encodeBytes(_sequence.append(longResult).toString());
                    ThreadTaskScheduler.entries.add(_node);
                    // Started only after its entry is in the list.
                    _thread.start();
                    result = null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry that lets callers pass any code straight to startWorker.
     */
    public Object dispatch(int code, Object... args) {
        return startWorker(code, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
