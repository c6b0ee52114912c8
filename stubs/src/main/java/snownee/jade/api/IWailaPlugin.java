// Stand-in for Jade.
package snownee.jade.api;

public interface IWailaPlugin {
  void registerClient(IWailaClientRegistration registration);
}
