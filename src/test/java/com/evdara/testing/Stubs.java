package com.evdara.testing;

import java.lang.reflect.InvocationHandler;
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

    private Stubs() {
    }

    /**
     * @param calls receives the name of each method called, in order
     * @param nameAndAnswer pairs of method name and {@link Answer}; any other method fails
     */
    public static <T> T stub(Class<T> type, List<String> calls, Object... nameAndAnswer) {
        Map<String, Answer> answers = new HashMap<>();
        for (int i = 0; i < nameAndAnswer.length; i += 2) {
            answers.put((String) nameAndAnswer[i], (Answer) nameAndAnswer[i + 1]);
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(method.getName());
            Answer answer = answers.get(method.getName());
            if (answer == null) {
                throw new AssertionError("unexpected call " + method.getName());
            }
            return answer.answer(args == null ? new Object[0] : args);
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    public static <T> T stub(Class<T> type, Object... nameAndAnswer) {
        return stub(type, new ArrayList<>(), nameAndAnswer);
    }
}
