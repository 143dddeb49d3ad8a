// Stand-in for AppCompat's delegate provider.
package compat;

public interface DelegateProvider {
    CompatDelegateImpl getDelegate();
}
