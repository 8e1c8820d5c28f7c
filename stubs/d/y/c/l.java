// Stand-in for Kotlin's Function1: a function of one argument.
package d.y.c;

public interface l<P, R> {
    R a(P argument);
}
