package app.auth;

public class ReflectiveInitializer6 {
}
