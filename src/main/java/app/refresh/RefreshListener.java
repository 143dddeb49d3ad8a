package app.refresh;

// Marks the screen that a SwipeRefreshLayout refreshes for; RefreshAnimationListener casts it back.
public interface RefreshListener {
}
