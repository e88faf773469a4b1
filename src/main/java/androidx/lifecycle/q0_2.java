package androidx.lifecycle;

/** The plain view-model factory (ViewModelProvider.NewInstanceFactory) under its short name: builds a view model with its no-argument constructor. */
public class q0_2 extends ViewModelProvider.NewInstanceFactory {
}
