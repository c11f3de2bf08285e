package app.auth;

public class ReflectiveInvoker28 {
}
