package app.auth;

public class ReflectiveRunner6 {
}
