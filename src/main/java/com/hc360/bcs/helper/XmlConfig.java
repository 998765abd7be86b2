/*
 * Abstract base for configuration objects that JAXB builds from an XML file kept in the
 * configuration centre, with one shared object cached per subclass. A subclass supplies
 * projectName() and fileName() and needs a no-arg constructor. The first get() for a class builds
 * a bare instance, registers it with ServerNotifyService as the change listener, loads the file
 * through loadConfig() and caches the result. Later get() calls return the cached object, and
 * notifyUpdate() replaces it when the centre reports a change.
 */
package com.hc360.bcs.helper;

import com.hc360.config.ConfigureCentreNotify;
import com.hc360.config.manager.util.ServerInvokerHelper;
import com.hc360.config.manager.util.ServerNotifyService;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML配置文件对象抽象类，提供缓存机制
 *
 */
public abstract class XmlConfig  extends ConfigureCentreNotify{
    private static final Logger LOG = LoggerFactory.getLogger(XmlConfig.class);

    /**
     * 配置管理中心所属系统名称
     * 
     * @return
     */
    public abstract String projectName();

    /**
     * 配置管理中心对应的配置文件名称
     * 
     * @return
     */
    public abstract String fileName();
   
    /**
     * This runs on the listener instance registered in get(), whose getClass() equals the cache
     * key used there, so the entry is overwritten. A failed reload returns null and the previous
     * object stays cached. Callers still holding the old object keep its old values.
     */
    public void notifyUpdate(String projectName, String fileName) {
        LOG.info("配置管理中心{}系统的{}有更新，需要加载最新配置", projectName, fileName);
        XmlConfig config = loadConfig();
        if (config != null) {
            cache.put(this.getClass(), config);
        }
    }

    /**
     * 加载配置
     */
    @SuppressWarnings("unchecked")
    protected XmlConfig loadConfig() {
        LOG.debug("从配置管理中心读取{}系统的{}文件", projectName(), fileName());
        byte[] bytes = null;
        // Every failure path below returns null instead of throwing, leaving the fallback to the
        // caller.
        try {
            bytes = ServerInvokerHelper.getSysConfigFileByte(projectName(), fileName());
        } catch (Exception e) {
            LOG.error("从配置管理中心读取" + projectName() + "系统的配置文件时发生异常", e);
            return null;
        }
        if (bytes == null) {
            LOG.warn("配置管理中心{}系统不存在{}文件，使用默认配置", projectName(), fileName());
            return null;
        }

        String xml;
        try {
            xml = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOG.error("读取UTF-8字符时发生异常:" + e.getMessage(), e);
            return null;
        }

        LOG.debug("配置文件内容：{}", xml);
        try {
            return mapToObject(xml);
        } catch (Exception e) {
            LOG.error("将配置文件转为" + this.getClass().getSimpleName() +"对象时发生异常 : " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 将XML内容转化为配置对象，留给子类调整
     * 
     * @param xml
     * @return
     */
    protected XmlConfig mapToObject(String xml) throws Exception {
        // 禁用DTD和外部实体，防止XXE
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(xml));
        // The XML is unmarshalled against the runtime subclass, so its JAXB mapping applies, and
        // the result is a new object rather than this one.
        return (XmlConfig) JAXBContext.newInstance(this.getClass()).createUnmarshaller()
                .unmarshal(reader);
    }

    /**
     * 缓存机制
     */
    private static final Map<Class<? extends XmlConfig>, XmlConfig> cache = new ConcurrentHashMap<Class<? extends XmlConfig>, XmlConfig>();

    /**
     * 获取指定的配置对象，先从缓存中查找，没有的话则重新加载
     * 
     * @param <T>
     * @param xmlConfigClass
     * @return
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends XmlConfig> T get(Class<T> xmlConfigClass) {
        // get() is synchronized, so two threads cannot both create and register an instance for
        // the same class. notifyUpdate writes without this lock and relies on the
        // ConcurrentHashMap for that write.
        if (cache.containsKey(xmlConfigClass)) {
            LOG.debug("直接返回缓存中的配置信息");
            return (T) cache.get(xmlConfigClass);
        }

        T t;
        try {
            // This needs an accessible no-arg constructor. On failure nothing is cached, so the
            // next call tries again.
            t = xmlConfigClass.newInstance();
        } catch (Exception e) {
            LOG.error("调用默认构造方法时发生异常："+e.getMessage(), e);
            return null;
        }
        ServerNotifyService.addListener(t.projectName(), t.fileName(), t);
        XmlConfig loaded = t.loadConfig();
        if (loaded != null) {
            // When loading fails, the bare instance with its constructor defaults is cached and
            // returned. It is not reloaded until a change notification arrives.
            t = (T) loaded;
        }
        cache.put(xmlConfigClass, t);
        return t;
    }
}
