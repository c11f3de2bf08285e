package app.auth;

public interface InjectedComponent {
}
