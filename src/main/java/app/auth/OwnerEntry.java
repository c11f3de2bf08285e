package app.auth;

public class OwnerEntry {
}
