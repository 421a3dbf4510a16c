/*
 * Groups the activity-level injector factories and, as inner classes, the per-screen subcomponents
 * with their own factory classes. No nested class holds state: every constructor takes one
 * argument and drops it, so an instance carries only its link to the enclosing object. Each nested
 * class is a non-static inner class, so creating one needs an ActivityComponentImpl first, and a
 * factory inside a screen's subcomponent also needs an instance of that subcomponent. Factory
 * names repeat between the outer class and the screens, so the enclosing class is what tells them
 * apart.
 */
package app.injection;

/**
 * The activity-level subcomponent, with the factories of the injectors it contributes and the
 * subcomponents of the screens that contribute their own. Its factories are those of
 * AppComponent.InjectorFactory.
 */
public final class ActivityComponentImpl {
    /**
     * Set once in the constructor and never replaced, since the field is final.
     */
    public final AppComponent appComponent;

    /**
     * Stores the given component as it is; a null argument is accepted and kept.
     */
    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * An inner class, so outside code creates it as component.new
     * EighteenthSubcomponentFactory(arg); the argument is dropped and the instance holds no fields
     * of its own.
     */
    public final class EighteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public EighteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class EighthSubcomponentFactory extends AppComponent.InjectorFactory {
        public EighthSubcomponentFactory(Object unused) {
        }
    }

    public final class EleventhSubcomponentFactory extends AppComponent.InjectorFactory {
        public EleventhSubcomponentFactory(Object unused) {
        }
    }

    public final class FifteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public FifteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class FifthSubcomponentFactory extends AppComponent.InjectorFactory {
        public FifthSubcomponentFactory(Object unused) {
        }
    }

    /**
     * The outer factories are declared in alphabetical order of their names, not by number, so
     * FirstSubcomponentFactory sits between FifthSubcomponentFactory and
     * FourteenthSubcomponentFactory.
     */
    public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
        public FirstSubcomponentFactory(Object unused) {
        }
    }

    public final class FourteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public FourteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class FourthSubcomponentFactory extends AppComponent.InjectorFactory {
        public FourthSubcomponentFactory(Object unused) {
        }
    }

    public final class NineteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public NineteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class NinthSubcomponentFactory extends AppComponent.InjectorFactory {
        public NinthSubcomponentFactory(Object unused) {
        }
    }

    public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
        public SecondSubcomponentFactory(Object unused) {
        }
    }

    public final class SeventeenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public SeventeenthSubcomponentFactory(Object unused) {
        }
    }

    public final class SeventhSubcomponentFactory extends AppComponent.InjectorFactory {
        public SeventhSubcomponentFactory(Object unused) {
        }
    }

    public final class SixteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public SixteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class SixthSubcomponentFactory extends AppComponent.InjectorFactory {
        public SixthSubcomponentFactory(Object unused) {
        }
    }

    public final class TenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public TenthSubcomponentFactory(Object unused) {
        }
    }

    public final class ThirdSubcomponentFactory extends AppComponent.InjectorFactory {
        public ThirdSubcomponentFactory(Object unused) {
        }
    }

    public final class ThirteenthSubcomponentFactory extends AppComponent.InjectorFactory {
        public ThirteenthSubcomponentFactory(Object unused) {
        }
    }

    public final class TwelfthSubcomponentFactory extends AppComponent.InjectorFactory {
        public TwelfthSubcomponentFactory(Object unused) {
        }
    }

    /**
     * Every outer factory from here to TwentySecondSubcomponentFactory follows the same pattern:
     * an empty body and a constructor that ignores its argument.
     */
    public final class TwentiethSubcomponentFactory extends AppComponent.InjectorFactory {
        public TwentiethSubcomponentFactory(Object unused) {
        }
    }

    public final class TwentyFirstSubcomponentFactory extends AppComponent.InjectorFactory {
        public TwentyFirstSubcomponentFactory(Object unused) {
        }
    }

    public final class TwentySecondSubcomponentFactory extends AppComponent.InjectorFactory {
        public TwentySecondSubcomponentFactory(Object unused) {
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class DashboardSubcomponent {
        /**
         * Ignores its argument; the factories below need an instance made here, as in
         * component.new DashboardSubcomponent(x).new FirstSubcomponentFactory(y).
         */
        public DashboardSubcomponent(Object unused) {
        }

        /**
         * A different class from the outer EighthSubcomponentFactory of the same simple name; code
         * outside must name it as DashboardSubcomponent.EighthSubcomponentFactory to reach this
         * one.
         */
        public final class EighthSubcomponentFactory extends AppComponent.InjectorFactory {
            public EighthSubcomponentFactory(Object unused) {
            }
        }

        public final class FifthSubcomponentFactory extends AppComponent.InjectorFactory {
            public FifthSubcomponentFactory(Object unused) {
            }
        }

        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class FourthSubcomponentFactory extends AppComponent.InjectorFactory {
            public FourthSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }

        public final class SeventhSubcomponentFactory extends AppComponent.InjectorFactory {
            public SeventhSubcomponentFactory(Object unused) {
            }
        }

        public final class SixthSubcomponentFactory extends AppComponent.InjectorFactory {
            public SixthSubcomponentFactory(Object unused) {
            }
        }

        public final class ThirdSubcomponentFactory extends AppComponent.InjectorFactory {
            public ThirdSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class DetailedImageActivitySubcomponent {
        public DetailedImageActivitySubcomponent(Object unused) {
        }

        /**
         * Reached only through a DetailedImageActivitySubcomponent instance, which itself needs
         * the enclosing ActivityComponentImpl.
         */
        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class FeedActivityInjector {
        public FeedActivityInjector(Object unused) {
        }

        /**
         * The only factory of this screen's subcomponent; its constructor drops the argument like
         * the others.
         */
        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class FeedFragmentsComponent {
        public FeedFragmentsComponent(Object unused) {
        }

        /**
         * Four factories named as in the outer class, each distinct from its namesake there and in
         * the other screens.
         */
        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class FourthSubcomponentFactory extends AppComponent.InjectorFactory {
            public FourthSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }

        public final class ThirdSubcomponentFactory extends AppComponent.InjectorFactory {
            public ThirdSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class FeedPanelessActivitySubcomponentImpl {
        public FeedPanelessActivitySubcomponentImpl(Object unused) {
        }

        /**
         * Needs a FeedPanelessActivitySubcomponentImpl instance; passing null as the argument
         * behaves the same as any other value, since it is never read.
         */
        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }

        public final class ThirdSubcomponentFactory extends AppComponent.InjectorFactory {
            public ThirdSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class OrderSearchActivitySubcomponentImpl {
        public OrderSearchActivitySubcomponentImpl(Object unused) {
        }

        /**
         * Screens with a single factory call it SubcomponentFactory, so several such classes share
         * this simple name and only the enclosing screen class tells them apart.
         */
        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class OrdersByUserInjector {
        public OrdersByUserInjector(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class PostActivitySubcomponentImpl {
        public PostActivitySubcomponentImpl(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class PreviewActivitySubcomponentImpl {
        public PreviewActivitySubcomponentImpl(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class RefundActivityInjector {
        public RefundActivityInjector(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class RenewalManagementActivitySubcomponent {
        public RenewalManagementActivitySubcomponent(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShareVideoActivityInjector {
        public ShareVideoActivityInjector(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShippingActivitySubcomponent {
        public ShippingActivitySubcomponent(Object unused) {
        }

        /**
         * One of the two factories of the shipping screen; both carry no state beyond their
         * enclosing instance.
         */
        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShippingDetailsDialogSubcomponentImpl {
        public ShippingDetailsDialogSubcomponentImpl(Object unused) {
        }

        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopEditActivitySubcomponent {
        public ShopEditActivitySubcomponent(Object unused) {
        }

        /**
         * The shop edit screen has three factories, named as in the outer class but distinct types
         * from those.
         */
        public final class FirstSubcomponentFactory extends AppComponent.InjectorFactory {
            public FirstSubcomponentFactory(Object unused) {
            }
        }

        public final class SecondSubcomponentFactory extends AppComponent.InjectorFactory {
            public SecondSubcomponentFactory(Object unused) {
            }
        }

        public final class ThirdSubcomponentFactory extends AppComponent.InjectorFactory {
            public ThirdSubcomponentFactory(Object unused) {
            }
        }
    }

    /**
     * The subcomponent of one screen, with the factories of the injectors it contributes.
     */
    public final class ShopEditFieldActivityInjector {
        public ShopEditFieldActivityInjector(Object unused) {
        }

        /**
         * The last screen's only factory, made through component.new
         * ShopEditFieldActivityInjector(x).new SubcomponentFactory(y).
         */
        public final class SubcomponentFactory extends AppComponent.InjectorFactory {
            public SubcomponentFactory(Object unused) {
            }
        }
    }
}
