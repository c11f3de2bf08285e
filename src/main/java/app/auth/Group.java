package app.auth;

public class Group {
}
