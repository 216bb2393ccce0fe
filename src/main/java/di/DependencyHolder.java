/*
 * Holds four dependencies that are set once in the constructor. The di factory classes each read
 * one field and hand it out, failing if that field is null.
 */
package di;

import core.MainDependency;
import first.FirstComponent;
import providers.ValueProvider;
import second.SecondComponent;
import secondary.SecondDependency;

public class DependencyHolder {
     public final MainDependency mainDependency;
     public final SecondDependency secondDependency;
     /**
      * The two provider fields are returned as provider objects themselves, not as the components
      * they supply.
      */
     public final ValueProvider<FirstComponent> firstProvider;
     public final ValueProvider<SecondComponent> secondProvider;

     public DependencyHolder(MainDependency mainDependency, SecondDependency secondDependency, ValueProvider<FirstComponent> firstProvider, ValueProvider<SecondComponent> secondProvider) {
          this.mainDependency = mainDependency;
          this.secondDependency = secondDependency;
          this.firstProvider = firstProvider;
          this.secondProvider = secondProvider;
     }
}
