package app.auth;

@FunctionalInterface
public interface Transformer<T, R>
{
    R map(T object);
}
