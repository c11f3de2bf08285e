package app.auth;

/* synthetic */ class SwitchMapHolder {
}
