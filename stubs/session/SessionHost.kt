// Stand-in for the view that hosts text input sessions (session.SessionHost).
package session

class SessionHost(val view: android.view.View)
