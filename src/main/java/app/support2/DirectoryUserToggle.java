/*
 * Adds or removes one directory user's id in a shared selection when invoked.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportDirectoryUser;

import kotlin.Unit;

public final class DirectoryUserToggle implements ee.c_2 {
   public final boolean selected;
   public final z0.o_2 selectedIds;
   public final SupportDirectoryUser user;

   public DirectoryUserToggle(boolean selected, z0.o_2 selectedIds, SupportDirectoryUser user) {
      this.selected = selected;
      this.selectedIds = selectedIds;
      this.user = user;
   }

   @Override
   public final Object invoke(Object checked) {
      z0.o_2 ids = this.selectedIds;
      SupportDirectoryUser directoryUser = this.user;
      // Toggles the user's id in the selection.
      if (this.selected) {
         ids.remove(directoryUser.getId());
      } else {
         ids.add(directoryUser.getId());
      }

      return Unit.INSTANCE;
   }
}
