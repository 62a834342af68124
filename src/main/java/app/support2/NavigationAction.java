/*
 * Updates three shared states to move between screens when invoked, with kind choosing the move.
 * Kind 0 cancels any Job held in the channel state and clears all three. Kind 1 returns to the
 * main screen. Kinds 2 to 12 open the admin dashboard, 2 to 6 with a named section as destination.
 * Any other kind switches to the Support channel and counts up a number in the destination state.
 * The value types written differ by kind, so an instance's states must match what its kind reads
 * and writes.
 */
package app.support2;

import ee.a_2;
import kotlin.Unit;
import p0.v0_2;
import kotlinx.coroutines.Job;

public final class NavigationAction implements a_2 {

        public final v0_2 channelState;


        public final int  kind;

        public final v0_2 screenState;

         public NavigationAction(v0_2 channel, v0_2 screen, v0_2 destination, int kind) {
            this.kind = kind;
            this.channelState = channel;
            this.screenState = screen;
            this.destinationState = destination;
        }

        public final v0_2 destinationState;

        /** The same states as plain Compose states (SupportPaddedContent's); each is held as it is. */
        public NavigationAction(androidx.compose.runtime.MutableState channel, androidx.compose.runtime.MutableState screen,
                androidx.compose.runtime.MutableState destination, int kind) {
            this(held(channel), held(screen), held(destination), kind);
        }

        /**
         * Reuses the argument when it already is a v0_2 and otherwise wraps it in a new v0_2; null
         * is not a v0_2, so null goes to that constructor.
         */
        private static v0_2 held(androidx.compose.runtime.MutableState state) {
            return state instanceof v0_2 ? (v0_2) state : new v0_2(state);
        }

      

         @Override
        public final Object invoke() {
            int kind=this.kind;
            switch(kind) {
                case 0:
                      // The channel value must be a Job or null here; a SupportChannel written by
                      // another kind would fail this cast.
                      v0_2 jobState= this.channelState;
                      Job job=(Job) jobState.getValue();
                      if(job!=null) {
                          // The Job is cancelled before its reference is cleared, so a running Job
                          // is not dropped while still active.
                          job.cancel(null);}
                 jobState.setValue(null);
                 this.screenState.setValue(Boolean.FALSE);
                  this.destinationState.setValue(null);
                    break;
                case 1:
                     // Kind 1 writes the same string into both screen and destination.
                     this.channelState.setValue(SupportChannel.Accueil);
                      this.screenState.setValue("main");
                     this.destinationState.setValue("main");
                break;
                case 2:
              this.channelState.setValue(SupportChannel.Accueil);
                     // Kinds 2 to 6 differ only in the destination string, each naming one section
                     // under admin_dashboard.
                     this.screenState.setValue("admin_dashboard");
                    this.destinationState.setValue("king_announcements");
                   break; case 3:
                      this.channelState.setValue(SupportChannel.Accueil);
                       this.screenState.setValue("admin_dashboard");
                      this.destinationState.setValue("king_series_notices");
                     break;

                      case 4:
                    this.channelState.setValue(SupportChannel.Accueil);
                       this.screenState.setValue("admin_dashboard");
                      this.destinationState.setValue("king_private_messages");
                     break;
                     case 5:
                    this.channelState.setValue(SupportChannel.Accueil);
                      this.screenState.setValue("admin_dashboard" );
                     this.destinationState.setValue("king_registration_series");
                      break;

                       case 6:
                      this.channelState.setValue(SupportChannel.Accueil);
                        this.screenState.setValue("admin_dashboard");
                        this.destinationState.setValue("king_category_highlights");
                     break;

                     case 7:
                        this.channelState.setValue(SupportChannel.Accueil);
                        this.screenState.setValue("admin_dashboard");
                        // Kinds 7 to 12 all set the same three values, so they behave identically.
                        this.destinationState.setValue("admin_dashboard");
                       
                     break;

                case 8:
                     this.channelState.setValue(SupportChannel.Accueil);
                 this.screenState.setValue("admin_dashboard");
                 this.destinationState.setValue("admin_dashboard");
                       
                     break;
                    case 9:
                      this.channelState.setValue(SupportChannel.Accueil);
                        this.screenState.setValue("admin_dashboard" );
                     this.destinationState.setValue("admin_dashboard");
                   break;
               case 10:
                   this.channelState.setValue(SupportChannel.Accueil);
                     this.screenState.setValue("admin_dashboard");
                    this.destinationState.setValue( "admin_dashboard");
                break;

                    
                case 11:
                   this.channelState.setValue(SupportChannel.Accueil);
                  this.screenState.setValue("admin_dashboard" );   
                  this.destinationState.setValue("admin_dashboard");
                  break;

                  case 12:
                      this.channelState.setValue(SupportChannel.Accueil);
                          this.screenState.setValue("admin_dashboard");
                            this.destinationState.setValue("admin_dashboard");
                      break;

                      
                 default:
            // Every kind not matched above, including negatives and 13 or more, lands here.
            SupportChannel pageState=SupportChannel.Support;
            this.channelState.setValue(pageState);
            
            this.screenState.setValue("main");
            
             v0_2 tab=this.destinationState;
             // The destination must hold a Number: 4 becomes 5, but null throws
             // NullPointerException and a String throws ClassCastException. This branch therefore
             // cannot follow kinds 0 to 12 on the same states.
             int current=((Number) tab.getValue()).intValue();
                     tab.setValue(current+1);

            }
           
           
            return Unit.INSTANCE;
        }
   
    }
