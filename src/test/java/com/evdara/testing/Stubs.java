package com.evdara.testing;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-ins for the project's interfaces (services, chains): answer the named methods, record every call. */
public final class Stubs {

    public interface Answer {
        Object answer(Object[] args) throws Throwable;
    }

    /** One answered method. */
    public static final class On {
        final String name;
        final Answer answer;

        On(String name, Answer answer) {
            this.name = name;
            this.answer = answer;
        }
    }

    private Stubs() {
    }

    public static On on(String name, Answer answer) {
        return new On(name, answer);
    }

    /** {@code calls} receives each called method's name in order; a method with no answer fails. */
    public static <T> T stub(Class<T> type, List<String> calls, On... ons) {
        // Keys are bare method names, so overloads share one answer, and a repeated name keeps the
        // last On given.
        Map<String, Answer> answers = new HashMap<>();
        for (On on : ons) {
            answers.put(on.name, on.answer);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object's methods are answered here and not recorded: equals by identity, hashCode by
            // identity hash, anything else (toString) with the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(method.getName());
            Answer answer = answers.get(method.getName());
            if (answer == null) {
                throw new AssertionError("unexpected call " + method.getName());
            }
            // Proxy passes null args for a no-argument method, so answers always get an array.
            return answer.answer(args == null ? new Object[0] : args);
        }));
    }

    public static <T> T stub(Class<T> type, On... ons) {
        return stub(type, new ArrayList<>(), ons);
    }
}
