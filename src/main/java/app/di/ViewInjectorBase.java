package app.di;

/**
 * It also implements pe.a_2, which every other injector base implements.
 */
public abstract class ViewInjectorBase
        implements me.d_2.a_2, pe.a_2 {
}
