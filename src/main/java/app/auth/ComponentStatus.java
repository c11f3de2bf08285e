package app.auth;

public class ComponentStatus extends SdkComponent {
}
